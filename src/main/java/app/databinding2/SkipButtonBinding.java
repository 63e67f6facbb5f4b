/*
 * Binding for a skip control whose two views, mapped as cv_skip at 1 and tv_skip at 2, are passed
 * in and handed to ViewPairBindingBase. A single dirty flag is cleared by l0, read by o0 and set
 * to 1 by q0 before t0 runs.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.eliteantivirus.booster.applock.R;

public final class SkipButtonBinding extends ViewPairBindingBase {
    // View ids mapped to their binding indexes
    public static final SparseIntArray skipIds = new SparseIntArray();

    /**
     * Has no initializer, and the constructor does not call q0, so the flag stays 0 and o0 returns
     * false until q0 runs.
     */
    public long dirtyFlags;

    static {
        skipIds.put(R.id.cv_skip, 1);
        skipIds.put(R.id.tv_skip, 2);
    }

    public SkipButtonBinding(Object bindingComponent, View root, View firstView,
            View secondView) {
        super(bindingComponent, root, firstView, secondView);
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
