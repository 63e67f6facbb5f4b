/*
 * Holds the views of an action card. The constructor maps them into a 6-slot array, passes four of
 * them to the superclass and marks the binding dirty through q0. l0 has no bound values to apply,
 * so it only clears mDirtyFlags. o0 is therefore true from construction until the first l0.
 */
package app.databinding2;

import android.view.View;

public final class CardActionBinding extends ItemHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    // View ids and their index in the mapped bindings array.
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.card_parent, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.icon_img, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.name_action_txt, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.des_action_txt, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.action_btn, 5);
    }

    public CardActionBinding(View view) {
        // The count 6 is one past the highest mapped slot (5); slot 0 is the CardView whose tag is
        // cleared below.
        this(view, s0(view, 6, null, sViewsWithIds));
    }

    private CardActionBinding(View view, Object[] bindings) {
        super(null, view, ((android.widget.TextView) bindings[5]), ((android.widget.TextView) bindings[4]), ((androidx.appcompat.widget.AppCompatImageView) bindings[2]), ((android.widget.TextView) bindings[3]));
        final androidx.constraintlayout.widget.ConstraintLayout cardParent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);

        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized (this) {
            // With nothing to bind, clearing the flags is the whole pass, and o0 returns false
            // until the next q0.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Sets exactly bit 0 (value 1), replacing any other bits, before t0 is called.
            mDirtyFlags = 0x1L;
        }
        t0();
    }
}
