/*
 * Fills the card, content layout and text of SettingItemBinding from a three-slot array and adds a
 * lock-guarded dirty flag. The public one-argument constructor gets the array from s0. The private
 * constructor routes it through the four-argument one, clears the root's tag, tags the view with
 * this binding and calls q0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class SettingGroupBinding extends SettingItemBinding {
    /**
     * Keys slots 1 and 2, so the size passed to s0 is 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.setting_group, 1);
        viewIds.put(R.id.setting_txt, 2);
    }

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

    public SettingGroupBinding(Object obj, View view, CardView cardView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, cardView, constraintLayout, textView);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public SettingGroupBinding(View view) {
        this(view, d1.e_2.s0(view, 3, null, viewIds));
    }

    private SettingGroupBinding(View view, Object[] bindings) {
        // Slot 0 is both the contentLayout argument and the view whose tag is cleared next, so
        // contentLayout here is the root. The card comes from slot 1 and the text from slot 2.
        this(null, view, (CardView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

}
