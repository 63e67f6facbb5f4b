/*
 * Binds the cooler item header layout. The constructor fills a 3-slot view array from e_2.s0,
 * passes only the SwitchCompat in slot 2 to the superclass, tags the root and calls invalidateAll.
 * executeBindings has nothing to apply and only clears mDirtyFlags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class CoolerItemHeaderBinding extends SingleViewBinding {

    /**
     * -1L makes hasPendingBindings true until the first executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cooler_item_header_txt, 1);
        sViewIds.put(R.id.cooler_item_header_selected_img, 2);
    }
    public CoolerItemHeaderBinding(View root) {
        this(root, e_2.s0(root, 3, null, sViewIds));
    }

    private CoolerItemHeaderBinding(View root, Object[] bindings) {
        super(null, root, ((SwitchCompat) bindings[2]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock is the whole pass; flags set by invalidateAll are dropped
        // without any other effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
