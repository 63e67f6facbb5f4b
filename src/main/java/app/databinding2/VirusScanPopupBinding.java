/*
 * Binds a popup menu: a card holding two text options, one for the ignore list and one for the
 * white list. The view constructor builds a four-slot array, casts slots 0 to 3 and delegates to
 * the component constructor with a null component. It then clears slot 0's tag, tags the root and
 * calls q0. The component constructor only passes views to CardRowBinding and leaves the flag at
 * 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

public final class VirusScanPopupBinding extends CardRowBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray popupViewIds = new SparseIntArray();

    /**
     * Starts at 0; only the view constructor calls q0, so a binding made through the component
     * constructor reports nothing pending from o0 until q0 is called.
     */
    public long dirtyFlags;

    static {
        popupViewIds.put(R.id.cv_popup, 1);
        popupViewIds.put(R.id.belrilio_popup_menu_ignore_list_txt, 2);
        popupViewIds.put(R.id.belrilio_popup_menu_white_list_txt, 3);
    }

    public VirusScanPopupBinding(Object bindingComponent, View root, CardView cardView,
            LinearLayout linearLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, root, cardView, linearLayout, firstText, secondText);
    }

    /** The form the binder mapper builds; slot 0 is the root LinearLayout. */
    public VirusScanPopupBinding(View root) {
        this(root, d1.e_2.s0(root, 4, null, popupViewIds));
    }

    private VirusScanPopupBinding(View root, Object[] bindings) {
        // Slot 1 (cv_popup) is the card and slot 0 the layout; slots 2 and 3 are the ignore list
        // and white list texts, passed in that order as firstText and secondText.
        this(null, root, (CardView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
