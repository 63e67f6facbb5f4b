/*
 * Binds a list row holding an app icon, an app name, a hidden-state label and a check box image.
 * The public constructor gets a view array for the root from e_2.s0 using itemIds. The private
 * constructor casts its slots, passes them to IconTextPairBinding, tags the root with the binding
 * and calls q0. l0, o0 and q0 share one dirty flag under the object's lock.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class AppDraroTorItemBinding extends IconTextPairBinding {
    // View ids mapped to their binding indexes
    public static final SparseIntArray itemIds = new SparseIntArray();

    /**
     * Starts as -1 with every bit set; the constructor's q0 call then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        itemIds.put(R.id.item_app_lock_notification_app_ic, 1);
        itemIds.put(R.id.item_app_lock_notification_app_name, 2);
        itemIds.put(R.id.item_app_lock_notification_hidden, 3);
        itemIds.put(R.id.item_app_lock_notification_check_box, 4);
    }

    public AppDraroTorItemBinding(View root) {
        this(root, e_2.s0(root, 5, null, itemIds));
    }

    // Maps the layout's views once, then hands them to the base binding
    private AppDraroTorItemBinding(View root, Object[] bindings) {
        // The two image views go first (slots 1 and 4), then the two text views (slots 2 and 3),
        // so the argument order does not follow the slot order.
        super(root,
                (ImageView) bindings[1],
                (ImageView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3],
                null);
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
            // Any nonzero value, including the initial -1, counts as pending work.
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
