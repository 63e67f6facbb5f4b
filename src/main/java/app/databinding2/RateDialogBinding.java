/*
 * Binds a CardView-rooted layout into a RecyclerTextBinding2. Five child views are mapped to slots
 * 1 to 5, and the private constructor passes all five up in reverse slot order. It then tags the
 * root view with this binding and calls q0; the three overrides keep only the dirtyFlags state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.vungle.ads.R;

import d1.e_2;

public final class RateDialogBinding extends RecyclerTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The first id is read from the R class imported at the top of this file, and the other
        // four from the app package's R class.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.sub_title, 2);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.rv_rate, 3);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.rate_btn, 4);
        sViewsWithIds.put(com.eliteantivirus.booster.applock.R.id.later_btn, 5);
    }

    /**
     * Starts at -1, so o0 reports true before the constructor's q0 sets it to 1.
     */
    public long dirtyFlags = -1L;

    public RateDialogBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewsWithIds));
    }

    private RateDialogBinding(View root, Object[] bindings) {
        super(
                null,
                root,
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4],
                (RecyclerView) bindings[3],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1]
        );
        ((CardView) bindings[0]).setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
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
