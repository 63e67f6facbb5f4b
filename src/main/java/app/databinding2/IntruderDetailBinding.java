/*
 * Concrete binding whose executeBindings applies padding insets to a FrameLayout container and
 * margin insets to a tabs LinearLayout. The constructor casts entries of the e_2.s0 array into the
 * base class, clears the plain tags of container, tabs layout and root, and stores this binding on
 * the root view. invalidateAll then sets the dirty flag to 2, and executeBindings consumes that
 * bit under the lock before setting mHasExecution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class IntruderDetailBinding extends HomeTabsBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Set once the first binding pass has run
    public boolean mHasExecution;
    public long mDirtyFlags;

    public IntruderDetailBinding(View view) {
        // The count 12 covers indexes 0 to 11. Index 0 is the root ConstraintLayout, and indexes 1
        // (tabs layout) and 2 (container) are cast directly without being in sViewsWithIds.
        this(view, e_2.s0(view, 12, null, sViewsWithIds));
    }

    private IntruderDetailBinding(View view, Object[] bindings) {
        // Entries 4, 5 and 8 are mapped but not passed to the base constructor.
        super(null, view, (FrameLayout) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[9], (TextView) bindings[10], (ImageView) bindings[3], (ImageView) bindings[6], (TextView) bindings[11], (ViewPager2) bindings[7]);
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.container.setTag((Object) null);
        this.tabsLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // This class uses bit 2 rather than bit 1. invalidateAll stores 2, and 2 & 2 = 2 is
        // nonzero, so the block runs; a flag of 1 would give 1 & 2 = 0 and skip it. Keep
        // invalidateAll and both checks here in step.
        if ((j & 2) != 0) {
            // mHasExecution is the second flag of the padding call and the first flag of the
            // margin call. It is false on the first pass because it is set only after both calls.
            InsetsBindingAdapter.applyPaddingInsets(this.container, false, this.mHasExecution, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.tabsLayout, this.mHasExecution, false, false, true, false, false);
        }
        if ((j & 2) != 0) {
            this.mHasExecution = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.detail_intruder_screen_btn_back, 3);
        sViewsWithIds.put(R.id.detail_intruder_screen_tv_title, 4);
        sViewsWithIds.put(R.id.action_bar_ads_view, 5);
        sViewsWithIds.put(R.id.detail_intruder_screen_btn_delete, 6);
        sViewsWithIds.put(R.id.detail_intruder_screen_view_pager, 7);
        sViewsWithIds.put(R.id.detail_intruder_picture_info_ll, 8);
        sViewsWithIds.put(R.id.detail_intruder_screen_app_icon, 9);
        sViewsWithIds.put(R.id.detail_intruder_screen_app_name, 10);
        sViewsWithIds.put(R.id.detail_intruder_screen_time, 11);
    }
}
