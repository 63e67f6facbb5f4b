/*
 * Binds a list item with a ConstraintLayout root, a title, content, a check-box image, a time
 * text, a guideline and a divider view. Five of these go to the parent. The constructor then
 * clears the root's plain tag, stores itself under R.id.dataBinding and calls q0. The dirty-flag
 * methods touch no views: q0 sets bit 1 and calls t0, o0 reports whether any bit is set and l0
 * clears them.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;

public final class NotificationLockItemBinding extends ResultItemBinding  {

    public static final SparseIntArray viewIds;

    /**
     * Starts at -1 and is replaced by 1 when the constructor calls q0.
     */
    public long dirtyFlags = -1;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.item_lock_notification_title, 1);
        viewIds.put(R.id.item_lock_notification_content, 2);
        viewIds.put(R.id.item_lock_notification_check_box, 3);
        viewIds.put(R.id.tv_time, 4);
        viewIds.put(R.id.guideline40, 5);
        viewIds.put(R.id.view7, 6);
    }

    public NotificationLockItemBinding(View root) {
        // 7 is the highest index, 6, plus one.
        // The arguments are positional and follow the parent's parameter order, not the index
        // order of viewIds.
        this(root, d1.e_2.s0(root, 7, null, viewIds));
    }

    private NotificationLockItemBinding(View root, Object[] bindings) {
        // The parent's order is check box 3 (as an ImageView), title 1, content 2, time 4 and
        // divider 6. The guideline at slot 5 is cast only locally, to Guideline.
        super(null, root, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.view.View) bindings[6]);
        androidx.constraintlayout.widget.Guideline guideline40 = (androidx.constraintlayout.widget.Guideline) bindings[5];
        android.widget.ImageView itemDraroTorCheckBox = (android.widget.ImageView) bindings[3];
        android.widget.TextView itemDraroTorContent = (android.widget.TextView) bindings[2];
        android.widget.TextView itemDraroTorTitle = (android.widget.TextView) bindings[1];
        android.widget.TextView tvTime = (android.widget.TextView) bindings[4];
        android.view.View view7 = (android.view.View) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean o0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        t0();
    }
}
