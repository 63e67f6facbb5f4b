/*
 * Binds the auto-clean screen and its collapsing app bar. A static table maps thirteen view ids to
 * slots 4 to 16, and the constructor passes views from seventeen slots to ToolbarBaseBinding.
 * executeBindings applies window-inset margin or padding to the app bar, the logo image and the
 * content list. Unlike the other screens here, the pass is keyed to bit 2, the value invalidateAll
 * stores, so the two must change together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import insets.InsetsBindingAdapter;
import d1.e_2;

public final class AutoCleanScreenBinding extends ToolbarBaseBinding {
    public static final SparseIntArray VIEW_IDS;
    public boolean expanded;
    /**
     * Starts as -1, which has bit 2 set too, but the constructor's invalidateAll replaces it with
     * 2 before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.auto_clean_coordinatorLayout, 4);
        VIEW_IDS.put(R.id.collapsing_tool_bar, 5);
        VIEW_IDS.put(R.id.auto_clean_screen_big_icon_img, 6);
        VIEW_IDS.put(R.id.auto_clean_screen_action_bar, 7);
        VIEW_IDS.put(R.id.auto_clean_screen_btn_back, 8);
        VIEW_IDS.put(R.id.auto_clean_screen_action_bar_title_txt, 9);
        VIEW_IDS.put(R.id.action_bar_ads_view, 10);
        VIEW_IDS.put(R.id.auto_clean_screen_btn_delete, 11);
        VIEW_IDS.put(R.id.auto_clean_screen_appbar_content_layout, 12);
        VIEW_IDS.put(R.id.auto_clean_screen_progress_bar, 13);
        VIEW_IDS.put(R.id.auto_clean_screen_viewgroup_empty_cl, 14);
        VIEW_IDS.put(R.id.imageView10, 15);
        VIEW_IDS.put(R.id.cache_memory_app_empty_txt, 16);
    }

    public AutoCleanScreenBinding(View root) {
        this(root, e_2.s0(root, 17, null, VIEW_IDS));
    }

    private AutoCleanScreenBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[9], (AppBarLayout) bindings[1], (LinearLayout) bindings[12], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[11], (AppCompatImageView) bindings[3], (RecyclerView) bindings[2], (ImageView) bindings[13], (ConstraintLayout) bindings[14], (CollapsingToolbarLayout) bindings[5]);
        this.appBar.setTag(null);
        this.logoImage.setTag(null);
        this.contentList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // d1.e_2
    public final void executeBindings() {
        long dirtyFlags2;
        // Read and clear in one locked block; the inset calls then run outside the lock.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Worked case: after invalidateAll, dirtyFlags is 2, and 2 & 2 is 2, so the block runs. A
        // value of 1 would give 0 and skip it.
        if ((dirtyFlags2 & 2) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.appBar, this.expanded, false, false, true, false, false);
            InsetsBindingAdapter.applyPaddingInsets(this.logoImage, false, this.expanded, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.contentList, false, this.expanded, false, false, false, true);
        }
        if ((dirtyFlags2 & 2) != 0) {
            // Set after the inset calls read it, so the first pass sends false and any later
            // invalidated pass sends true.
            this.expanded = true;
        }
    }

    @Override // d1.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // d1.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
