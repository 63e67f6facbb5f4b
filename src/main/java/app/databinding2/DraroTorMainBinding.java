/*
 * Concrete binding for a list screen built on LockScreenBaseBinding. The constructor forwards
 * fourteen views unchanged and does no tagging. executeBindings snapshots and clears the dirty
 * word under the lock. If bit 0 was set, it applies window-inset padding or margins to four views
 * using mSwitchChecked, and then sets that field to true. The id table assigns slots 5 to 16.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.empty.EmptyFeatureView;

import insets.InsetsBindingAdapter;

public final class DraroTorMainBinding extends LockScreenBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lock_notification_main_screen_btn_back, 5);
        sViewsWithIds.put(com.vungle.ads.R.id.title, 6);
        sViewsWithIds.put(R.id.action_bar_ads_view, 7);
        sViewsWithIds.put(R.id.lock_notification_main_screen_btn_setting, 8);
        sViewsWithIds.put(R.id.lock_notification_main_screen_content_layout, 9);
        sViewsWithIds.put(R.id.lock_notification_main_screen_select_all_layout, 10);
        sViewsWithIds.put(R.id.lock_notification_main_screen_header, 11);
        sViewsWithIds.put(R.id.lock_notification_main_screen_btn_select_all, 12);
        sViewsWithIds.put(R.id.lock_notification_main_screen_progress_bar, 13);
        sViewsWithIds.put(R.id.empty_feature_view, 14);
        sViewsWithIds.put(R.id.btn_delete, 15);
        sViewsWithIds.put(R.id.barrier, 16);
    }

    /**
     * Starts at 0 because it has no initializer and the constructor never calls invalidateAll, so
     * nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    /**
     * executeBindings reads this before writing it, so each pass uses the value the previous pass
     * left.
     */
    public boolean mSwitchChecked;

    public DraroTorMainBinding(Object component, View root, FrameLayout adsFrame,
            ConstraintLayout rootLayout, View actionBarView, TextView titleText, EmptyFeatureView emptyFeatureView,
            LinearLayout contentLayout, ImageView backIcon, SwitchCompat lockSwitch, ImageView settingIcon,
            LinearLayout selectAllLayout, TextView headerText, ImageView progressIcon, RecyclerView recyclerView,
            LinearLayout footerLayout) {
        super(component, root, adsFrame, rootLayout, actionBarView, titleText, emptyFeatureView, contentLayout,
                backIcon, lockSwitch, settingIcon, selectAllLayout, headerText, progressIcon, recyclerView,
                footerLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one synchronized block means an invalidateAll that arrives
            // while insets are being applied stores 1 again, and the next pass handles it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean switchChecked = mSwitchChecked;
        // Only bit 0 is tested; invalidateAll writes exactly 1, so every pass that follows an
        // invalidateAll takes this branch.
        if ((dirtyFlags & 0x1L) != 0) {
                // The field goes in the second boolean position for the ads frame, the action bar
                // and the list, but in the first position for contentLayout; keep these positions
                // when editing.
                InsetsBindingAdapter.applyPaddingInsets(this.adsFrame, false, switchChecked, false, false, false, true);
                InsetsBindingAdapter.applyPaddingInsets(this.actionBarView, false, switchChecked, false, false, false, true);
                InsetsBindingAdapter.applyMarginInsets(this.contentLayout, switchChecked, false, false, true, false, false);
                InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, switchChecked, false, false, false, true);
        }
        // The first pass uses the stored flag; later passes see it set.
        if ((dirtyFlags & 0x1L) != 0) {
                // Example: after invalidateAll, a pass with the field false applies all four
                // insets with false and stores true. The next invalidateAll and pass applies them
                // with true.
                this.mSwitchChecked = true;
        }
    }

}
