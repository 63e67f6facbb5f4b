/*
 * Binds a layout whose ConstraintLayout root (slot 0) holds the junk_cleaner_host_fragment
 * container (slot 1). The View constructor reads both from the 2-slot array e_2.s0 returns, passes
 * the container to FragmentHostBinding, tags the root with this binding and calls q0. l0 only
 * clears mDirtyBits, o0 tests it, and q0 sets bit 0x1 and then calls t0().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class TallaLiaBinding2 extends FragmentHostBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.junk_cleaner_host_fragment, 1);
    }

    /**
     * Holds -1 until the constructor's q0 sets it to 0x1, so o0 is true from construction until l0
     * runs.
     */
    public long mDirtyBits = -1L;

    public TallaLiaBinding2(View rootView) {
        this(rootView, e_2.s0(rootView, 2, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private TallaLiaBinding2(View rootView, Object[] bindings) {
        super(null, rootView, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyBits = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyBits != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyBits = 0x1L;
        }
        t0();
    }
}
