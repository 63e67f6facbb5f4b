/*
 * Holds the views of a big-file list row through ItemBigFileBinding, using only views the caller
 * passes in. q0, o0 and l0 keep a single dirty bit: q0 sets it and calls t0, o0 reports it, and l0
 * clears it without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class BigFileItemBinding extends ItemBigFileBinding {
    public static final SparseIntArray viewIds;
    /**
     * Defaults to 0, so o0 reports nothing pending until q0 has run.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.bigfile_item_thumb, 1);
        sparseIntArray.put(R.id.bigfile_item_select_img, 2);
        sparseIntArray.put(R.id.bigfile_item_name_file, 3);
        sparseIntArray.put(R.id.bigfile_item_size_file, 4);
    }

    public BigFileItemBinding(Object bindingComponent, View root,
                              TextView bigfileItemNameFile,
                              ConstraintLayout rootLayout,
                              ImageView bigfileItemSelectImg,
                              TextView bigfileItemSizeFile,
                              ImageView bigfileItemThumb) {
        // Passes every view straight to ItemBigFileBinding in its own argument order, with no
        // checks.
        super(bindingComponent, root, bigfileItemNameFile, rootLayout, bigfileItemSelectImg,
                bigfileItemSizeFile, bigfileItemThumb);
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
}
