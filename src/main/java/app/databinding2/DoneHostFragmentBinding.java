/*
 * Binds a layout made of a root ConstraintLayout and one id-tagged child, through a two-slot array
 * returned by e_2.s0. q0 sets the single dirty bit, l0 clears it and o0 reports it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DoneHostFragmentBinding extends RootLayoutBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 until the array constructor's closing q0 sets it to 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.done_host_fragment, 1);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        t0();
    }

    public DoneHostFragmentBinding(View root, ConstraintLayout viewGroup, Object bindingComponent) {
        super(root, viewGroup, bindingComponent);
    }

    /** The form the binder mapper builds: slot 0 is the root ConstraintLayout, slot 1 the nav host. */
    public DoneHostFragmentBinding(View root) {
        this(root, d1.e_2.s0(root, 2, null, sViewsWithIds));
    }

    private DoneHostFragmentBinding(View root, Object[] bindings) {
        this(root, (ConstraintLayout) bindings[0], null);
        // Clears body's tag, then stores this binding as the root's tag under the dataBinding id,
        // and only then raises the dirty bit.
        this.body.setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

}
