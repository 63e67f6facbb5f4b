/*
 * Binds a rating card. The view constructor gathers eleven slots from viewIds and gives
 * ViewPairBindingBase the views at slots 5 and 6, the btn_bad and btn_love_it ids. It clears the
 * tag on the CardView root and registers itself on the root view. q0, o0 and l0 only set, report
 * and clear a one-bit dirty flag.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ironsource.sdk.mediation.R;

public final class RateServiceBinding extends ViewPairBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.close, 1);

        sparseIntArray.put(com.vungle.ads.R.id.icon, 2);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.txt_rate_our_service, 3);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.txt_are_you_satisfied, 4);

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.btn_bad, 5);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.btn_love_it, 6);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.emoji_sad, 7);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.emoji_smile, 8);

        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.txt_bad, 9);
        sparseIntArray.put(com.eliteantivirus.booster.applock.R.id.txt_love_it, 10);
    }

    public RateServiceBinding(View view) {
        // 11 slots: slot 0 for the CardView root plus ten mapped ids.
        this(view, s0(view, 11, null, viewIds));
    }

    private RateServiceBinding(View view, Object[] bindings) {
        // Order matters here: slot 5 (btn_bad) is the first view handed up and slot 6
        // (btn_love_it) the second.
        super(null, view, (View) bindings[5],
                (View) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        // Sets the 0x1 bit and calls t0 as the last constructor step, after the root is tagged.
        q0();
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void l0() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
}
