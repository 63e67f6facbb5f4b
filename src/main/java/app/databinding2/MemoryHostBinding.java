/*
 * Binds a host layout whose only mapped child is the memory host fragment container at index 1,
 * through FragmentHostBindingBase. The constructor clears the tag on slot 0, tags the root with
 * this binding under R.id.dataBinding and calls q0, which sets the dirty flag to 1 and then calls
 * t0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class MemoryHostBinding extends FragmentHostBindingBase {
    // View ids mapped to their binding indexes
    public static final SparseIntArray memoryIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        memoryIds.put(R.id.memory_host_fragment, 1);
    }

    public MemoryHostBinding(View view) {
        // Two slots: the root ConstraintLayout at 0 and the fragment container at 1.
        this(view, e_2.s0(view, 2, null, memoryIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private MemoryHostBinding(View view, Object[] bindings) {
        super(view, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
