/*
 * Binds a screen whose only mapped view is a fragment container at slot 1, inside a root
 * ConstraintLayout at slot 0. It hands the root, 0 and null to BaseScreenBinding. l0 just clears
 * the dirty flags that the constructor's q0 set.
 */
package app.databinding2;

import android.view.View;

public final class MidaFenHostFragmentBinding extends BaseScreenBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.private_browser_host_fragment, 1);
    }

    public MidaFenHostFragmentBinding(View view) {
        // Two slots: slot 0 for the root and slot 1 for the mapped container.
        this(view, s0(view, 2, null, sViewsWithIds));
    }

    private MidaFenHostFragmentBinding(View view, Object[] bindings) {
        // The order here is view, flags, component, unlike the other concrete bindings in this
        // package, which pass the component first.
        super(view, 0, null);
        final androidx.fragment.app.FragmentContainerView midaFenHostFragment = (androidx.fragment.app.FragmentContainerView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // No values are bound, so clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
}
