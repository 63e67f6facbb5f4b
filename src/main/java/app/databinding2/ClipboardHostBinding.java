/*
 * Binds a screen whose root ConstraintLayout hosts a fragment container. executeBindings does no
 * view work, so the dirty flag only records that a rebind was requested. The constructor first
 * passes root, 0 and null to BaseBinding3, then indexes the views array and clears the root's tag.
 * Finally it stores this binding on the root under R.id.dataBinding and invalidates.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ClipboardHostBinding extends BaseBinding3 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * All bits set at construction; the constructor's invalidateAll then replaces the value with
     * 1, and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.clipboard_host_fragment, 1);
    }

    public ClipboardHostBinding(View clipboardHostBinding) {
        super(clipboardHostBinding, 0, null);
        // The count 2 covers index 0, the root cast below, and index 1, the only id put in
        // sViewsWithIds.
        Object[] views = e_2.s0(clipboardHostBinding, 2, null, sViewsWithIds);
        FragmentContainerView fragmentContainerView = (FragmentContainerView) views[1];
        ((ConstraintLayout) views[0]).setTag(null);
        // The binding becomes reachable from its root view through this tag key.
        clipboardHostBinding.setTag(R.id.dataBinding, this);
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
