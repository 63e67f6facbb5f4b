/*
 * Binds the intruder screen from a twenty-slot array returned by s0. Eleven slots go to
 * HomeBannerBinding, and the card view and result count are kept here. executeBindings snapshots
 * and clears the dirty flag. On bit 1 it applies insets to the close icon, card, item list and
 * footer through InsetsBindingAdapter, passing mBindingInitialized, which turns true after that
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.eliteantivirus.booster.applock.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import insets.InsetsBindingAdapter;

public final class IntruderScreenBinding extends HomeBannerBinding {
    public long mDirtyFlags = -1;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys begin at 5. Slots 0 to 4 have no entry here, yet the constructor still reads each
        // of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 5);
        sViewsWithIds.put(R.id.back_button, 6);
        sViewsWithIds.put(R.id.list_intruder_screen_action_bar_tv_title, 7);
        sViewsWithIds.put(R.id.action_bar_ads_view, 8);
        sViewsWithIds.put(R.id.setting_button, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.image_in_appbar, 11);
        sViewsWithIds.put(R.id.appbar_content, 12);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.list_intruder_screen_no_snoopers_found_layout, 14);
        sViewsWithIds.put(R.id.page_title_txt, 15);
        sViewsWithIds.put(R.id.page_parent_cl, 16);
        sViewsWithIds.put(R.id.content_pager, 17);
        sViewsWithIds.put(R.id.dots_indicator, 18);
        sViewsWithIds.put(R.id.intruder_result_count, 19);
    }

    /**
     * Taken from slot 3 after the base constructor returns, and it must be a CardView or the cast
     * throws.
     */
    public final CardView cardView;
    /**
     * False during the first pass with bit 1 set and true afterwards. It is passed to each of the
     * four inset calls.
     */
    public boolean mBindingInitialized;

    public IntruderScreenBinding(View root) {
        // 20 is one past the highest key, 19.
        this(root, d1.e_2.s0(root, 20, null, sViewsWithIds));
    }

    // The views are mapped first so they can be handed to the base constructor.
    private IntruderScreenBinding(View root, Object[] bindings) {
        // The base takes eleven views in its own order, not slot order. For example, slot 17 goes
        // third as the ViewPager2 and slot 2 goes eighth as the RecyclerView. Each cast must match
        // the layout's view type.
        super(null, root, (ConstraintLayout) bindings[10], (ImageView) bindings[6], (ViewPager2) bindings[17], (AppCompatImageView) bindings[4], (DotsIndicator) bindings[18], (LinearLayout) bindings[14], (ImageView) bindings[13], (RecyclerView) bindings[2], (ImageView) bindings[9], (LinearLayout) bindings[1], (View) bindings[5]);
        closeIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        cardView = ((CardView) bindings[3]);
        // intruderResultCount is a base field, filled here from slot 19 because the base
        // constructor does not take it.
        intruderResultCount = (TextView) bindings[19];
        cardView.setTag(null);
        itemList.setTag(null);
        footerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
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
        // Tests the snapshot, so an invalidateAll landing after the lock is released keeps its
        // flag for a later pass.
        if ((flag & 1) != 0) {
            InsetsBindingAdapter.applyPaddingInsets(closeIcon, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(cardView, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(itemList, false, mBindingInitialized, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(footerLayout, mBindingInitialized, false, false, true, false, false);
        }
        // Set after the four calls, so all of them see false on the first pass.
        if ((flag & 1) != 0) {
            mBindingInitialized = true;
        }
    }

}
