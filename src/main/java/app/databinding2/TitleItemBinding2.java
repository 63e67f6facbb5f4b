/*
 * Binds a layout whose one mapped child is a title text. The public constructor resolves two slots
 * by id. The private one passes a null component, the root and that text to the parent, then tags
 * the root and calls invalidateAll. The dirty word is guarded by this object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TitleItemBinding2 extends SingleTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 plus slot 0, read as the root ConstraintLayout, gives the count of 2 passed to
        // s0.
        sViewsWithIds.put(R.id.title_txt, 1);
    }

    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings stores 0.
     */
    public long mDirtyFlags = -1L;

    public TitleItemBinding2(View root) {
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private TitleItemBinding2(View root, Object[] bindings) {
        super(null, root
                , (AppCompatTextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code holding only the root find this binding through getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
