/*
 * Binds a popup whose root is a LinearLayout. The constructor only forwards the component, root
 * view, layout and int to LinearBaseBinding; nothing here sets a view tag or calls q0. With no
 * bound expressions, l0 just clears dirtyFlags, o0 reports whether a flag is pending, and q0 sets
 * it to 1 before calling t0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.eliteantivirus.booster.applock.R;

import app.databinding2.LinearBaseBinding;

public final class PopupDialogBinding extends LinearBaseBinding {
    public static final SparseIntArray idToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idToIndex = sparseIntArray;
        sparseIntArray.put(R.id.popup_forgot_password_txt, 1);
        sparseIntArray.put(R.id.popup_sample_hidden_txt, 2);
    }

    public PopupDialogBinding(Object DataBindingComponent, View view, LinearLayout linearLayout, int i) {
        super(DataBindingComponent, view, linearLayout, i);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t0();
    }
}
