/*
 * Concrete binding for the lock-notification settings layout. The public constructor asks e_2.s0
 * for ten slots keyed by viewIds. The private constructor feeds seven of them into
 * ListScreenBinding, clears the tags of the list, the empty container and the root, and calls q0.
 * l0 reads and clears the dirty mark; when bit 0 was set, it passes appList and emptyContainer to
 * InsetsBindingAdapter.applyPaddingInsets with selectAll among the flags, then sets selectAll to
 * true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;

public final class DraroTorSettingsBinding extends ListScreenBinding {

    /**
     * False until the first l0 pass that sees bit 0 set; from then on it stays true unless set
     * from outside.
     */
    public boolean selectAll;
    /**
     * The -1 start is overwritten with 1 by the q0 call at the end of construction.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.lock_notification_setting_screen_btn_back, 3);
        viewIds.put(R.id.action_bar_ads_view, 4);
        viewIds.put(R.id.header_text_view, 5);
        viewIds.put(R.id.lock_notification_setting_screen_select_all_layout, 6);
        viewIds.put(R.id.lock_notification_setting_screen_header, 7);
        viewIds.put(R.id.lock_notification_setting_screen_btn_select_all, 8);
        viewIds.put(R.id.lock_notification_setting_screen_progress_bar, 9);
    }

    public DraroTorSettingsBinding(View root) {
        this(root, e_2.s0(root, 10, null, viewIds));
    }

    // The layout's views are looked up once and shared by the base binding and this one.
    private DraroTorSettingsBinding(View root, Object[] bindings) {
        // The two LinearLayout arguments come from slots 1 and 6 and the two ImageViews from slots
        // 3 and 9. The casts cannot catch a swap within a type, only the slot numbers do.
        super(null, root, (RecyclerView) bindings[2],
                (LinearLayout) bindings[1],
                (ImageView) bindings[3],
                (SwitchCompat) bindings[8],
                (TextView) bindings[7],
                (ImageView) bindings[9],
                (LinearLayout) bindings[6]);
        this.appList.setTag(null);
        this.emptyContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means a q0 that arrives during the view updates
            // leaves a fresh mark for the next pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Worked example: after construction dirtyFlags is 1, so flag is 1 and both calls run with
        // selectAll false. A second l0 with no q0 in between sees 0 and does nothing. After a
        // later q0 the calls run again, this time with selectAll true.
        long flag = dirty & 1;
        if (flag != 0) {
            insets.InsetsBindingAdapter.applyPaddingInsets(this.appList, false, selectAll, false, false, false, true);
            insets.InsetsBindingAdapter.applyPaddingInsets(this.emptyContainer, selectAll, false, false, true, false, false);
        }
        // Set after the calls above, so each pass passes the value selectAll held before that
        // pass.
        if (flag != 0) {
            this.selectAll = true;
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
