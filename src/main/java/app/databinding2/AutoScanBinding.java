/*
 * Binds an auto-scan screen built on a collapsing toolbar. The public constructor hands the root,
 * 17 slots and viewIndexMap to s0. The private one casts slots into the superclass fields,
 * type-checks the views it does not keep, clears tags, stores itself on the root and invalidates.
 * A pass with bit 0x2 set applies margin insets to appBar and rvContent and padding insets to
 * ivAnimation, each given the applied flag, then sets applied to true.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import insets.InsetsBindingAdapter;

public
final
class AutoScanBinding
extends
CollapsingToolbarBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * False during the first pass and true afterwards; it is the only argument of the three insets
     * calls that changes from one pass to the next.
     */
    public boolean applied;
    /**
     * Every bit is set at construction; invalidateAll then replaces it with 0x2, the one bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;
    static {
        viewIndexMap.put(
                R.id.auto_scan_coordinatorLayout
                        , 4);
        viewIndexMap.put(
                R.id.collapsing_tool_bar
                        , 5);
        viewIndexMap.put(
                R.id.auto_scan_screen_big_icon_img
                        , 6);
        viewIndexMap.put(
                R.id.auto_scan_screen_action_bar
                        , 7);
        viewIndexMap.put(
                R.id.auto_scan_screen_btn_back
                        , 8);
        viewIndexMap.put(
                R.id.auto_scan_screen_action_bar_title_txt
                        , 9);
        viewIndexMap.put(
                R.id.action_bar_ads_view
                        , 10);
        viewIndexMap.put(
                R.id.auto_scan_screen_btn_delete
                        , 11);
        viewIndexMap.put(
                R.id.auto_scan_screen_appbar_content_layout
                        , 12);
        viewIndexMap.put(
                R.id.auto_scan_screen_progress_bar
                        , 13);
        viewIndexMap.put(
                R.id.auto_scan_screen_viewgroup_empty_cl
                        , 14);
        viewIndexMap.put(
                R.id.imageView9
                        , 15);
        viewIndexMap.put(
                R.id.cache_memory_app_empty_txt
                        , 16);
    }
    public AutoScanBinding(View view) {
        this(view, d1.e_2.s0(view, 17, null
                , viewIndexMap));
    }
    private AutoScanBinding(
            View view, Object[] objects0
    ) {
        // Slots must agree with viewIndexMap: 9 is the title text, 12 the appbar content, 6 the
        // big icon, 8 back, 11 delete, 13 the progress bar, 14 the empty group and 5 the
        // collapsing toolbar. Slots 1, 2 and 3 have no map entry.
        super(null, view
                , (TextView) objects0[9]
                , (AppBarLayout) objects0[1]
                , (LinearLayout) objects0[12]
                , (ImageView) objects0[6]
                , (ImageView) objects0[8]
                , (ImageView) objects0[11]
                , (AppCompatImageView) objects0[3]
                , (RecyclerView) objects0[2]
                , (ImageView) objects0[13]
                , (LinearLayout) objects0[14]
                , (CollapsingToolbarLayout) objects0[5]);
        // Views not kept by the binding are still checked for their types.
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) objects0[10];
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) objects0[4];
        LinearLayout actionBar = (LinearLayout) objects0[7];
        TextView emptyText = (TextView) objects0[16];
        ImageView emptyImage = (ImageView) objects0[15];
        this.appBar.setTag(null);
        this.ivAnimation.setTag(null);
        this.rvContent.setTag(null);
        ((ConstraintLayout) objects0[0]).setTag(null);

        // The root keeps this binding under the dataBinding id.
        view.setTag(R.id.dataBinding
                , this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }


        // After invalidateAll the flags are 0x2, so 0x2 & 0x2 is 2 and the block runs; a value of
        // 0x1 alone would skip it.
        long dirtyFlagsAndDirtyFlags = dirtyFlags & 0x2;
        if (dirtyFlagsAndDirtyFlags != 0) {
            boolean value = this.applied;

            // applied is read once before the calls, so all three receive the same value in a
            // pass.
            InsetsBindingAdapter.applyMarginInsets(this.appBar, value
                    , false, false, true, false
                    , false);
            InsetsBindingAdapter.applyPaddingInsets(this.ivAnimation, false, value
                    , false, false, false
                    , true);
            InsetsBindingAdapter.applyMarginInsets(this.rvContent, false, value
                    , false, false, false
                    , true);
        }
        if (dirtyFlagsAndDirtyFlags != 0) {

            // Set after the adapter calls, so only the next pass sees true.
            this.applied = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        // Sets the bit before requesting the rebind so a pass it triggers finds work.
        requestRebind();
    }
}
