/*
 * Binds a two-slot layout: slot 0 is read as the root ConstraintLayout, and the keyed text in slot
 * 1 goes to the superclass. The constructor tags the view with this binding and calls q0. From
 * then on, o0 reports the single dirty flag and l0 clears it, all under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class HeaderBinding extends SingleTextBaseBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.header_txt, 1);
    }

    public long dirtyFlags;

    public HeaderBinding(View view) {
        // The size 2 covers slot 0 plus the one slot keyed in viewIds.
        this(view, e_2.s0(view, 2, null, viewIds));
    }

    private HeaderBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[1]);
        // Every bit is set until q0, at the end of this constructor, replaces the value with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override // d1.e_2
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // d1.e_2
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}
