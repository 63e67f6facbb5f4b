package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;

import insets.InsetsBindingAdapter;

/**
 * No constructor from a bare View and no q0 call. mDirtyFlags stays 0, and nothing is pending
 * until q0 is called.
 */
public final class AppCacheCleaningBinding extends VirusScanProgressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Indices start at 2. No id in this map is keyed to 0 or 1.
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_constrain_ct, 3);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_back_img, 4);
        sViewsWithIds.put(R.id.action_bar_ads_view, 5);
        // This id comes from another package's R class. As a SparseIntArray key only its int value
        // counts, so if it equals another id here the later put replaces the earlier index.
        sViewsWithIds.put(com.vungle.ads.R.id.title, 6);
        sViewsWithIds.put(R.id.trash_icon, 7);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_cache_info_ll, 8);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_total_cache_size_txt, 9);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_total_type_txt, 10);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_progress_cl, 11);
        sViewsWithIds.put(R.id.appmanager_cache_cleaning_list_rv, 12);
    }
    // False until the first binding pass has run.
    public boolean mIsShown;

    public AppCacheCleaningBinding(Object bindingComponent, View root, ImageView adComponentPlaceholderView,
            RecyclerView adsProvider, ConstraintLayout secondaryViews, BootstrapProgressBar primaryViews,
            TextView viewOnScreenIdentifier, TextView viewThatHandlesDragActions,
            LinearLayout adSectionBackgroundView, View viewInSearchResults) {
        super(bindingComponent, root, adComponentPlaceholderView, adsProvider,
              secondaryViews, primaryViews, viewOnScreenIdentifier, viewThatHandlesDragActions, adSectionBackgroundView, viewInSearchResults);
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout, slot 1 is unused. */
    public AppCacheCleaningBinding(View root) {
        this(root, d1.e_2.s0(root, 13, null, sViewsWithIds));
    }

    private AppCacheCleaningBinding(View root, Object[] bindings) {
        // Slots 5 (ad view), 6 (title) and 7 (trash icon) are mapped but not passed on. The total
        // size text (9) is the secondary text, which the screen fills with the total size.
        this(null, root, (ImageView) bindings[4], (RecyclerView) bindings[12], (ConstraintLayout) bindings[3],
                (BootstrapProgressBar) bindings[11], (TextView) bindings[10], (TextView) bindings[9],
                (LinearLayout) bindings[8], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }


    // Marks the binding dirty and schedules a rebind.
    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }

    // Tells whether a rebind is pending.
    @Override
    public final boolean o0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Applies the margin insets to the ad placeholder when the binding is dirty.
    @Override
    public final void l0() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps a q0 that arrives during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read before being set to true below, so the first pass passes false and later passes
        // pass true.
        boolean isShown = mIsShown;
        if ((dirtyFlags & 0x1L) != 0) {
            InsetsBindingAdapter.applyMarginInsets(this.iconImage, isShown, false, false, true, false, false);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            mIsShown = true;
        }
    }

    /**
     * Starts at 0, unlike the bindings built from a bare root, which start with every bit set.
     */
    public long mDirtyFlags;
}
