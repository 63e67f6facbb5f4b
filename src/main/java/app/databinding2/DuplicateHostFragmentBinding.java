package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

/**
 * Binding with one id-mapped view at index 1. Index 0 is the ConstraintLayout whose tag the
 * constructor clears.
 */
public final class DuplicateHostFragmentBinding extends BaseDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duplicate_host_fragment, 1);
    }

    // Maps the views of the layout and hands them to the private constructor.
    public DuplicateHostFragmentBinding(View root) {
        // The 2 must be one more than the highest index in sViewsWithIds (1), or reading
        // bindings[1] goes out of range.
        this(root, d1.e_2.s0(root, 2, null, sViewsWithIds));
    }

    private DuplicateHostFragmentBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // Only type-checked; the base class does not keep this view.
        FragmentContainerView hostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so getTag with that key finds it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Runs the pending bindings; this layout has none, so the flags are only cleared.
    @Override
    public final void l0() {
        // Guarded by the same lock as q0 and o0. Java may split a plain 64-bit long write, so
        // unguarded access could show half a value.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so o0 reports a pending pass until the constructor's q0 narrows
     * it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
