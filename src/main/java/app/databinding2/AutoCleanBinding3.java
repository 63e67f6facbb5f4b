/*
 * Binds an app-bar screen whose only binding work is applying window insets to four views through
 * InsetsBindingAdapter. The constructor just forwards its views to AppBarBinding, without setting
 * dirty bits or calling invalidateAll. So nothing is applied until invalidateAll sets bit 0 and
 * requests a rebind. Each executeBindings that finds bit 0 set applies the insets once and records
 * in mHasBound that a pass has run.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import insets.InsetsBindingAdapter;

public final class AutoCleanBinding3 extends AppBarBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, so hasPendingBindings returns false and executeBindings does nothing until
     * invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * False during the first applying pass and true on every later one, because it is set only
     * after the inset calls.
     */
    public boolean mHasBound;

    static {
        SparseIntArray spareIntArray = new SparseIntArray();
        sViewsWithIds = spareIntArray;
        spareIntArray.put(R.id.auto_clean_coordinatorLayout, 5);
        sViewsWithIds.put(R.id.collapsing_tool_bar, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar_view, 8);
        sViewsWithIds.put(R.id.content_parent_ct, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.action_bar_ads_view, 11);
    }

    public AutoCleanBinding3(Object bindings, View root, LinearLayout layoutLl, CollapsingToolbarLayout collapsingToolBar, ConstraintLayout contentParentCt, AnimatedRecyclerView mRvProcessList, ImageView ivAppIcon, ConstraintLayout cTTop, TextView tvName, AppBarLayout appBar) {
        super(bindings, root, layoutLl, collapsingToolBar, contentParentCt, mRvProcessList, ivAppIcon, cTTop, tvName, appBar);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock and the work runs outside it; an
            // invalidateAll arriving meanwhile sets bit 0 again, so that request is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 0 is the only bit invalidateAll ever sets; for example flags 1 give changed 1, flags
        // 0 give 0 and skip everything.
        long changed = dirtyFlags & 1;
        if (changed != 0) {
            // Each view receives mHasBound at a different argument position; on the first pass all
            // four calls get false there, and on later passes true.
            InsetsBindingAdapter.applyPaddingInsets(this.rootLayout, this.mHasBound, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(this.recyclerView, false, this.mHasBound, false, false, false, true);
            InsetsBindingAdapter.applyPaddingInsets(this.titleText, false, this.mHasBound, false, false, false, true);
            InsetsBindingAdapter.applyMarginInsets(this.appBar, this.mHasBound, false, false, true, false, false);
        }
        if (changed != 0) {
            this.mHasBound = true;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
}
