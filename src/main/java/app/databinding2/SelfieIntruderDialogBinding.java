/*
 * Adds a lock-guarded dirty flag and its three accessors to LinearTextBinding2. The constructor
 * forwards a root layout and one text view to the superclass unchanged, and it neither sets a tag
 * nor calls q0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

public final class SelfieIntruderDialogBinding extends LinearTextBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.selfie_intruder_dialog_btn_turn_on, 1);
    }

    /**
     * Stays at Java's default 0 after construction, so o0 returns false until q0 is called.
     */
    public long dirtyFlags;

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

    public SelfieIntruderDialogBinding(Object obj, View view, LinearLayout linearLayout, TextView textView) {
        super(obj, view, linearLayout, textView);
    }
}
