package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DoneHostFragmentBinding extends RootLayoutBinding {

    /**
     * Maps done_host_fragment to slot 1. The constructor does not read this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0. The constructor never calls q0, so o0 returns false until q0 runs.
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
        // The flag is already 1 when t0 runs, so o0 reports dirty from that point.
        t0();
    }

    public DoneHostFragmentBinding(View root, ConstraintLayout viewGroup, Object bindingComponent) {
        super(root, viewGroup, bindingComponent);
    }
}
