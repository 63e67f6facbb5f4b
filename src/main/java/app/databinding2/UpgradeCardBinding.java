/*
 * Binds an upgrade card with a close icon, a title, a description, a get-now button,
 * queen_icon_img and a countdown text. The view array from e_2.s0 is cast, and four views go to
 * IconTextTripleBinding. The CardView in slot 0 has its tag cleared, the root is tagged with this
 * binding, and q0 marks it dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class UpgradeCardBinding extends IconTextTripleBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray cardIds = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        cardIds.put(R.id.parent_cl, 1);
        cardIds.put(R.id.close_icon, 2);
        cardIds.put(R.id.title_txt, 3);
        cardIds.put(R.id.description_txt, 4);
        cardIds.put(R.id.get_now_btn, 5);
        cardIds.put(R.id.queen_icon_img, 6);
        cardIds.put(R.id.countdown_time_txt, 7);
    }

    public UpgradeCardBinding(View root) {
        // Length 8 covers slot 0 and cardIds indexes 1 to 7.
        this(root, e_2.s0(root, 8, null, cardIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private UpgradeCardBinding(View root, Object[] bindings) {
        // Passed in the order close icon (2), description (4), get-now button (5), title (3);
        // parent_cl, queen_icon_img and countdown_time_txt at 1, 6 and 7 are not handed on.
        super(null, root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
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
