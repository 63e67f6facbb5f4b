/*
 * Binds the auto-clean screen and applies inset padding and margins to four of its views. Callers
 * build it from views they already hold, and invalidateAll marks it dirty. executeBindings takes
 * and clears the flag under the lock. When bit 1 was set, it passes the toolbar, list, no-Wi-Fi
 * text and app bar to InsetsBindingAdapter and records that a first pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import insets.InsetsBindingAdapter;

public final class AutoCleanBinding2 extends AutoCleanBaseBinding {
    /**
     * Starts at 0, unlike the bindings that start at -1, and the constructor does not call
     * invalidateAll. Until invalidateAll runs once, hasPendingBindings is false and
     * executeBindings applies nothing.
     */
    public long mDirtyFlags;

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_clean_coordinatorLayout, 5);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar_view, 8);
        sViewsWithIds.put(R.id.content_parent_ct, 9);
        sViewsWithIds.put(R.id.tv_no_wifi, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.action_bar_ads_view, 12);
    }

    /**
     * False during the first pass with bit 1 set and true in every later one. It goes to each
     * InsetsBindingAdapter call in place of a fixed false.
     */
    public boolean mBindingInitialized;

    public AutoCleanBinding2(Object _bindingComponent, View root, LinearLayout toolbarView, CollapsingToolbarLayout collapsingToolbar, ConstraintLayout coordinatorLayout, RecyclerView contentList, ImageView backImage, ConstraintLayout contentParent, TextView noWifiText, AppCompatTextView actionBarAdsView, com.google.android.material.appbar.AppBarLayout appBar) {
        super(_bindingComponent, root, toolbarView, collapsingToolbar, coordinatorLayout, contentList, backImage, contentParent, noWifiText, actionBarAdsView, appBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            flag = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tests the snapshot taken under the lock, so an invalidateAll arriving during this work
        // sets mDirtyFlags again and this pass does not clear it.
        if ((flag & 1) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(toolbarView, mBindingInitialized, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(contentList, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(noWifiText, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(appBar, mBindingInitialized, false, false, true, false, false);
        }
        // Set only after all four calls, so they all see the same value within one pass.
        if ((flag & 1) != 0) {
            mBindingInitialized = true;
        }
    }

}
