/*
 * Builds the binding for a ConstraintLayout root that holds one FragmentContainerView. The public
 * constructor gets a slot array from e_2.s0, and the private one reads it, tags the root view with
 * this binding and calls q0 to mark it dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppLockHostBinding extends LayoutBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.applock_host_fragment, 1);
    }

    /**
     * -1 is nonzero, so o0 is true from construction, even before q0 sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public AppLockHostBinding(View root) {
        // The count 2 covers slot 0, which is the root layout, and slot 1 from sViewsWithIds.
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private AppLockHostBinding(View root, Object[] bindings) {
        super(root, 0, null);
        FragmentContainerView appLockHostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
