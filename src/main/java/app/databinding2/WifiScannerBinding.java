/*
 * Concrete binding for a Wi-Fi scan screen with a scanning shield, a result area, a task list and
 * a permission card. The constructor forwards seventeen views unchanged and does no tagging.
 * executeBindings snapshots and clears the dirty word under the lock. If bit 0 was set, it applies
 * margin insets to the content layout using mScanActive, and then sets that field to true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.wifiscanner.ShieldScanningView;

import insets.InsetsBindingAdapter;

public final class WifiScannerBinding extends WifiScanBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty ids map to slots 1 to 20.
        sViewsWithIds.put(R.id.action_bar_view, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.action_bar_ads_view, 4);
        sViewsWithIds.put(R.id.shield_scanning_view, 5);
        sViewsWithIds.put(R.id.shield_unsafe_scanning_view, 6);
        sViewsWithIds.put(R.id.guideline20, 7);
        sViewsWithIds.put(R.id.tv_scan_result, 8);
        sViewsWithIds.put(R.id.barrier, 9);
        sViewsWithIds.put(R.id.tv_scan_state, 10);
        sViewsWithIds.put(R.id.ll_scanning_result, 11);
        sViewsWithIds.put(R.id.tv_wifi_name, 12);
        sViewsWithIds.put(R.id.rv_scanning_task, 13);
        sViewsWithIds.put(R.id.banner_wifi_container, 14);
        sViewsWithIds.put(R.id.permission_dialog, 15);
        sViewsWithIds.put(R.id.label_safe_data, 16);
        sViewsWithIds.put(R.id.label_policy_detail, 17);
        sViewsWithIds.put(R.id.tv_agree_policy, 18);
        sViewsWithIds.put(R.id.btn_confirm, 19);
        sViewsWithIds.put(R.id.close_permission_img, 20);
    }

    /**
     * Read by executeBindings before it is written, so each pass uses what the previous pass
     * stored.
     */
    public boolean mScanActive;

    /**
     * No initializer and no invalidateAll call in the constructor, so it starts at 0 and nothing
     * is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public WifiScannerBinding(Object component, View root, View actionBarView, FrameLayout adsContainer,
            ConstraintLayout contentLayout, AppCompatButton confirmButton, AppCompatImageView closeImage,
            Guideline guideline, ImageView backgroundImage, ImageView backImage, LinearLayout resultLayout,
            CardView permissionCard, RecyclerView taskList, ShieldScanningView shieldScanningView,
            ImageView unsafeShieldImage, AppCompatTextView safeDataLabel, AppCompatTextView policyDetailLabel,
            TextView scanResultText, TextView scanStateText) {
        // All seventeen views go to the parent in the same order they arrive.
        super(component, root, actionBarView, adsContainer, contentLayout, confirmButton, closeImage, guideline,
                backgroundImage, backImage, resultLayout, permissionCard, taskList, shieldScanningView,
                unsafeShieldImage, safeDataLabel, policyDetailLabel, scanResultText, scanStateText);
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
            // Reading and clearing in one locked block means an invalidateAll during the inset
            // call stores 1 again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean scanActive = mScanActive;
        if ((dirtyFlags & 0x1L) != 0) {
                // The flag fills both of the first two boolean positions; the other four arguments
                // are fixed.
                InsetsBindingAdapter.applyMarginInsets(this.contentLayout, scanActive, scanActive, false, true, false, true);
        }
        // The first pass uses the stored flag; later passes see it set.
        if ((dirtyFlags & 0x1L) != 0) {
                // Example: after invalidateAll, a first pass with the field false applies margins
                // with false, false and stores true. The next invalidateAll and pass applies them
                // with true, true.
                this.mScanActive = true;
        }
    }

}
