/*
 * Binds a screen whose root ConstraintLayout hosts a FragmentContainerView. It hands only the root
 * to ViewBindingBase and keeps no variables, so binding passes just clear one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.eliteantivirus.booster.applock.R;

final class AutocleanBinding extends ViewBindingBase {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.autoclean_host_fragment, 1);
    }

    public AutocleanBinding(View root) {
        this(root, s0(root, 2, null, VIEW_IDS));
    }

    private AutocleanBinding(View root, Object[] bindings) {
        super(root, 0, null);
        // The cast checks that the view under autoclean_host_fragment is a FragmentContainerView
        // and throws ClassCastException if it is not.
        FragmentContainerView autocleanHostFragment = (FragmentContainerView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }
    @Override
    public final void l0() {
        // The write is held under the lock because Java does not make writes to a non-volatile
        // long atomic, and q0 may set the same field.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean o0() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void q0() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        t0();
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
