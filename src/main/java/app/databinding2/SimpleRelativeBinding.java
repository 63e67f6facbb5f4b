/*
 * Minimal concrete binding for a layout whose root is a RelativeLayout. s0 gets one slot and a
 * null id map, the root's tag is cleared, and the root is tagged with this binding. q0 sets the
 * dirty mark and calls t0, o0 reports it, and l0 clears it without touching any view.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SimpleRelativeBinding extends d1.e_2 {

    public long dirtyFlags = -1;

    public SimpleRelativeBinding(View root) {
        // One slot and no id map, so bindings[0] is the only entry read.
        this(root, e_2.s0(root, 1, null, null));
    }

    // The layout's views are looked up before the base binding is set up.
    private SimpleRelativeBinding(View root, Object[] bindings) {
        super(root, 0, null);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last, after the root is tagged with this binding.
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t0();
    }
}
