/*
 * Binds a rating card from a four-slot array returned by e_2.s0, giving RecyclerTextBinding the
 * rate button text and the rating RecyclerView. One dirty bit is set by q0, cleared by l0 and read
 * by o0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vungle.ads.R;

import d1.e_2;

public final class RateCardBinding extends RecyclerTextBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // The title id comes from a different R class than slots 2 and 3; slot 0 has no entry and
        // is read as the root CardView.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.rv_rate, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.rate_btn, 3);
    }

    public RateCardBinding(View view) {
        this(view, e_2.s0(view, 4, null, sViewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private RateCardBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[3], (RecyclerView) bindings[2]);
        AppCompatTextView titleText = (AppCompatTextView) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        view.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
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
        // Unlike the sibling classes, the false return also sits inside the lock; the result is
        // the same.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
