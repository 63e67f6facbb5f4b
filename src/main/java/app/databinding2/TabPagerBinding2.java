/*
 * Binds a tabbed screen with a back image, an action bar text, an ad view, a TabLayout and a
 * ViewPager2, and passes the container, the back image, the tabs and the pager up to
 * TabPagerBinding. executeBindings applies window insets as margins to the container and the pager
 * on passes where bit 0 of dirtyFlags was set. It passes bindingDone to each call and then sets
 * bindingDone.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.google.android.material.tabs.TabLayout;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class TabPagerBinding2 extends TabPagerBinding {
    public static final SparseIntArray views;
    static {
        
                views = new SparseIntArray();
                views.put(R.id.back_img, 3);
                views.put(R.id.action_bar_txt, 4);
                views.put(R.id.action_bar_ads_view, 5);
                views.put(R.id.tab_layout, 6);
    }

    public long dirtyFlags = -1L;
    public boolean bindingDone;

    /**
     * Seven slots: the root in slot 0, slots 1 and 2 passed as the LinearLayout container and the
     * ViewPager2, and the mapped ids in slots 3 to 6.
     */
    public TabPagerBinding2(View findViewById) { this(findViewById, e_2.s0(findViewById, 7, null, views));}

    private TabPagerBinding2(View root, Object[] bindings) {
            
                    super(null, root, (LinearLayout) bindings[1], (AppCompatImageView) bindings[3], (TabLayout) bindings[6], (ViewPager2) bindings[2]);
                    // Unused casts of the remaining mapped views.
                    ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) bindings[5];
                    AppCompatTextView actionBarText = (AppCompatTextView) bindings[4];
                    // The tags on the container, the root and the pager are cleared before the
                    // root gets this binding's tag.
                    this.mContainer.setTag(null);
                    ((LinearLayout) bindings[0]).setTag(null);
                    this.mPager.setTag(null);
                    root.setTag(R.id.dataBinding, this);
                    invalidateAll();
                    
    }

    @Override
    public final void executeBindings() {
        long prevFlag;
        synchronized(this) {
            prevFlag = dirtyFlags;
            dirtyFlags = 0;
        }
        // On the first pass 1 & 1 = 1, so both margin calls run with bindingDone false. Once
        // bindingDone turns true, later invalidations pass true.
        long defaultState2 = prevFlag & 1;
        boolean returnMethodOut0 = this.bindingDone;
        if ((defaultState2) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.mContainer, returnMethodOut0, false,
                false, true, false, false);
            // The container call gets bindingDone first and true fourth; the pager call gets
            // bindingDone second and true last.
            InsetsBindingAdapter.applyMarginInsets(this.mPager, false, returnMethodOut0, false, false,
                false, true);
        }
        if (((defaultState2) != 0)) {
            this.bindingDone = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
