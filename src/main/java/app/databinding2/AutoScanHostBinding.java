package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

/**
 * Binds a layout that holds a single fragment container at index 1.
 */
public final class AutoScanHostBinding extends BaseBinding2  {

    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.autoscan_host_fragment, 1);
    }

    public AutoScanHostBinding(View root) {
        // 2 is the only index plus one.
        // Uses the same three-argument parent constructor as the clean-confirm dialog binding.
        this(root, d1.e_2.s0(root, 2, null, viewIds));
    }

    private AutoScanHostBinding(View root, Object[] bindings) {
        super(root, 0, null);
        androidx.fragment.app.FragmentContainerView autoscanHostFragment = (androidx.fragment.app.FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            // Nothing is bound, so a pass only resets the flags.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
