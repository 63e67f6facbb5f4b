/*
 * Binds a permission dialog made of a subtitle and negative and positive buttons inside a
 * LinearLayout root. The public constructor builds a four-entry view array and passes the three
 * text views to TripleTextBinding. It then clears the root's tag and stores this binding on the
 * root. invalidateAll sets a one-bit dirty flag that executeBindings clears without view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class PermissionDialogBinding3 extends TripleTextBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at construction; invalidateAll in the constructor then sets it to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.sub_title_txt, 1);
        sViewsWithIds.put(R.id.negative_btn, 2);
        sViewsWithIds.put(R.id.positive_btn, 3);
    }

    public PermissionDialogBinding3(View permissionDialogBinding3) {
        // Size 4 covers the root at index 0 and the subtitle, negative and positive ids at 1 to 3.
        this(permissionDialogBinding3, e_2.s0(permissionDialogBinding3, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private PermissionDialogBinding3(View permissionDialogBinding3, Object[] views) {
        // The order differs from the indices: negative button (2), positive button (3), then
        // subtitle (1).
        super(null, permissionDialogBinding3, (AppCompatTextView) views[2], (AppCompatTextView) views[3], (AppCompatTextView) views[1]);
        ((LinearLayout) views[0]).setTag(null);
        permissionDialogBinding3.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
