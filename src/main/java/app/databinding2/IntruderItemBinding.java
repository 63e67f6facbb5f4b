/*
 * Binds a ConstraintLayout-rooted item into an IconTextBinding2. The public constructor requests a
 * six-slot array from e_2.s0 with the id table. The private one hands two image slots and two text
 * slots to the superclass, tags the root view with this binding and calls q0. The overrides track
 * only dirtyFlags: q0 sets it to 1 and calls t0, o0 tests it and l0 zeroes it, each under a lock
 * on this instance.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class IntruderItemBinding extends IconTextBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_intruder_ll_viewgroup, 1);
        sViewsWithIds.put(R.id.item_intruder_iv_icon, 2);
        sViewsWithIds.put(R.id.item_intruder_tv_app_name, 3);
        sViewsWithIds.put(R.id.item_intruder_tv_time, 4);
        sViewsWithIds.put(R.id.item_intruder_iv_image_intruder, 5);
    }

    /**
     * Nonzero from the start, so o0 is true before the first l0.
     */
    public long dirtyFlags = -1L;

    public IntruderItemBinding(View root) {
        this(root, e_2.s0(root, 6, null, sViewsWithIds));
    }

    private IntruderItemBinding(View root, Object[] bindings) {
        // Slots 2, 5, 3 and 4 go to the superclass in that order.
        super(
                null,
                root,
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4]
        );
        ImageView iconImage = (ImageView) bindings[2];
        ImageView badgeImage = (ImageView) bindings[5];
        LinearLayout itemLayout = (LinearLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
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
