/*
 * Concrete binding for the success dialog. The public constructor asks e_2.s0 for seven slots
 * keyed by viewIds. The private constructor hands five of them to CardContentBinding in the order
 * close icon, description, get-now button, success layout, title. Slot 0, the root
 * ConstraintLayout, has its tag cleared before root is tagged with this binding. q0 then sets the
 * dirty mark and calls t0, and o0 and l0 read and clear that mark.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class SuccessDialogBinding extends CardContentBinding {

    public long dirtyFlags = -1;
    /**
     * Ids map to slots 1 through 6 with slot 0 left for the root, giving the size 7 passed to s0.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.success_layout, 1);
        viewIds.put(R.id.close_icon, 2);
        viewIds.put(R.id.title_txt, 3);
        viewIds.put(R.id.description_txt, 4);
        viewIds.put(R.id.get_now_btn, 5);
        viewIds.put(R.id.queen_icon_img, 6);
    }

    public SuccessDialogBinding(View root) {
        this(root, e_2.s0(root, 7, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private SuccessDialogBinding(View root, Object[] bindings) {
        // The three AppCompatTextView arguments come from slots 4, 5 and 3 in that order. The
        // casts cannot catch a swap between them; only the slot numbers do.
        super(null, root, (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        t0();
    }
}
