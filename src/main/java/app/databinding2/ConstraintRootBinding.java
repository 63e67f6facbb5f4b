/*
 * Binds a layout whose only mapped view is its ConstraintLayout root. The constructor asks e_2.s0
 * for one slot with no id table, clears that root's tag, stores this binding on the view and calls
 * q0.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class ConstraintRootBinding extends LayoutBindingBaseA {

    /**
     * Starts at -1, so o0 is true until l0 first clears it.
     */
    public long dirtyFlags = -1L;

    public ConstraintRootBinding(View root) {
        this(root, e_2.s0(root, 1, null, null));
    }

    private ConstraintRootBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
