/*
 * Builds the binding for a ConstraintLayout root that holds one FragmentContainerView in slot 1.
 * The public constructor gets a two-slot array from e_2.s0. The private one passes root, 0 and
 * null to the superclass, tags the root view with this binding and calls q0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class WifiHostBinding extends LayoutBindingBaseB {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wifi_host_fragment, 1);
    }

    /**
     * Starting at -1 keeps o0 true until the first l0, and the 1 written by q0 keeps it true as
     * well.
     */
    public long dirtyFlags = -1L;

    public WifiHostBinding(View root) {
        this(root, e_2.s0(root, 2, null, sViewsWithIds));
    }

    private WifiHostBinding(View root, Object[] bindings) {
        super(root, 0, null);
        FragmentContainerView wifiHostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets code that holds the root view get this binding back with getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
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
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
