/*
 * Binds a layout whose ConstraintLayout root (slot 0) holds one FragmentContainerView (slot 1).
 * The View constructor reads both from the 2-slot array e_2.s0 returns for VIEW_ID_TO_INDEX, tags
 * the root with this binding and calls q0. No values are bound, so l0 only clears mDirtyBits, o0
 * reports whether any bit is set, and q0 sets bit 0x1 and calls t0().
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class BigFileBinding extends BaseDataBinding {

    // View ids mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_TO_INDEX = new SparseIntArray();

    static {
        VIEW_ID_TO_INDEX.put(R.id.bigfile_host_fragment, 1);
    }

    public long mDirtyBits = -1L;

    public BigFileBinding(View rootView) {
        // The 2 is one more than the highest slot read, as in each array-based class here; mapping
        // a new id to slot 2 would need the count raised to 3.
        this(rootView, e_2.s0(rootView, 2, null, VIEW_ID_TO_INDEX));
    }

    // Receives the views resolved from the layout before the base constructor runs.
    private BigFileBinding(View rootView, Object[] bindings) {
        super(rootView, 0, null);
        FragmentContainerView bigfileHostFragment = (FragmentContainerView) bindings[1];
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
