/*
 * Concrete binding whose content layout gets margin insets. Construction casts entries of the
 * e_2.s0 array into the base class, clears the plain tags of the content and root layouts, stores
 * this binding on the root view and sets the dirty flag to 1. executeBindings takes and clears
 * that flag under the lock; when bit 1 was set, it applies insets and then records the pass in
 * mHasExecution.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.eliteantivirus.booster.applock.R;

import d1.e_2;
import insets.InsetsBindingAdapter;

public final class AppManagerBinding extends OnboardingBinding {

    // View ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Set once the first binding pass has run
    public boolean mHasExecution;
    public long mDirtyFlags;

    public AppManagerBinding(View view) {
        // The count 10 covers indexes 0 to 9. Index 0 is the root and index 1 is the content
        // layout, and neither is in sViewsWithIds.
        this(view, e_2.s0(view, 10, null, sViewsWithIds));
    }

    private AppManagerBinding(View view, Object[] bindings) {
        // Entries 2, 4 and 5 are mapped but not passed to the base constructor.
        super(null, view, (ImageView) bindings[3], (ConstraintLayout) bindings[1], (ViewPager) bindings[9], (TextView) bindings[7], (TextView) bindings[6], (View) bindings[8]);
        this.mDirtyFlags = -1;
        this.contentLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing in one synchronized block means an invalidateAll that arrives
            // afterwards sets the flag again instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((j & 1) != 0) {
            // mHasExecution is false on the first pass and true on later ones, because it is set
            // only after this call. With the flag at 1 from construction, 1 & 1 is nonzero, so a
            // pass right after construction runs this call.
            InsetsBindingAdapter.applyMarginInsets(this.contentLayout, this.mHasExecution, false, false, true, false, false);
        }
        if ((j & 1) != 0) {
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.appmanager_back_img, 3);
        sViewsWithIds.put(R.id.action_bar_ads_view, 4);
        sViewsWithIds.put(R.id.appmanger_tab_layout_ll, 5);
        sViewsWithIds.put(R.id.appmanger_uninstaller_btn, 6);
        sViewsWithIds.put(R.id.appmanger_apk_file_btn, 7);
        sViewsWithIds.put(R.id.tab_indicator, 8);
        sViewsWithIds.put(R.id.appmanager_viewpager_vp, 9);
    }
}
