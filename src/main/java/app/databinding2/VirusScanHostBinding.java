/*
 * Binds a layout root with a single FragmentContainerView in slot 1 and tags the root with itself.
 * It keeps one dirty flag that q0 sets, o0 reads and l0 clears, with no view work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

public final class VirusScanHostBinding extends FragmentContainerBinding {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.virus_scan_host_fragment, 1);
    }

    public VirusScanHostBinding(View root) {
        // 2 covers slot 0 plus the one mapped slot.
        this(root, d1.e_2.s0(root, 2, null, viewIds));
    }

    private VirusScanHostBinding(View root, Object[] bindings) {
        // Only slot 1 reaches the superclass.
        super(null, root, (FragmentContainerView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        synchronized (this) {
            // l0 has nothing to apply, so it only resets the flag.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // t0 runs after the lock is released, once the flag holds 1.
        t0();
    }
}
