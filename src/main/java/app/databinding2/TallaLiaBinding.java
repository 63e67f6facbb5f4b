/*
 * Extends ZenbeBexBinding with an l0 that calls InsetsBindingAdapter.applyMarginInsets on the root
 * layout. The public View constructor requests a 23-slot array from e_2.s0 with the id table. The
 * private constructor casts twelve slots and chains to the long constructor, which forwards them
 * to the superclass. It then clears the root layout's tag, stores this binding on the view and
 * calls q0. q0 sets dirtyFlags to 1 and calls t0, o0 reports whether it is nonzero, and l0 takes
 * and clears it under a lock before acting on bit 0.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.tallalia.JunkScanningView;
import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;

import insets.InsetsBindingAdapter;

public final class TallaLiaBinding extends ZenbeBexBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView11, 1);
        sViewsWithIds.put(R.id.action_bar_view, 2);
        sViewsWithIds.put(R.id.junk_scanning_view, 3);
        sViewsWithIds.put(R.id.trash_view, 4);
        sViewsWithIds.put(R.id.junk_file_size_view, 5);
        sViewsWithIds.put(R.id.scaning_tv, 6);
        sViewsWithIds.put(R.id.virus_scanner_viewgroup_virus_cl, 7);
        sViewsWithIds.put(R.id.junk_file_cleaner_ll, 8);
        sViewsWithIds.put(R.id.junk_file_cleaner_img, 9);
        sViewsWithIds.put(R.id.junk_file_cleaner_progress_bar, 10);
        sViewsWithIds.put(R.id.virus_scanner_viewgroup_risk_cl, 11);
        sViewsWithIds.put(R.id.virus_scanner_risk_ll, 12);
        sViewsWithIds.put(R.id.virus_scanner_risk_img, 13);
        sViewsWithIds.put(R.id.junk_file_cleaner_cache_app_progress_bar, 14);
        sViewsWithIds.put(R.id.guideline31, 15);
        sViewsWithIds.put(R.id.guideline30, 16);
        sViewsWithIds.put(R.id.guideline32, 17);
        sViewsWithIds.put(R.id.guideline33, 18);
        sViewsWithIds.put(R.id.guideline34, 19);
        sViewsWithIds.put(R.id.back_img, 20);
        sViewsWithIds.put(R.id.ad_banner_container, 21);
        sViewsWithIds.put(R.id.action_bar_ads_view, 22);
    }

    /**
     * Set to true by the first l0 pass that has bit 0 set, and never reset by this class.
     */
    public boolean needsUpdate;
    /**
     * Left at 0 by the long constructor; the View constructor sets it to 1 through q0.
     */
    public long dirtyFlags;

    /**
     * Forwards all twelve views unchanged and does not call q0. A binding built only through this
     * constructor therefore starts with dirtyFlags at 0 and o0 false.
     */
    public TallaLiaBinding(
            Object bindingComponent,
            View root,
            View overlayView,
            FrameLayout contentContainer,
            ImageView iconImage,
            ConstraintLayout rootLayout,
            BootstrapProgressBar firstProgressBar,
            BootstrapProgressBar secondProgressBar,
            View dividerView,
            JunkScanningView scanningView,
            TextView statusText,
            View bottomDividerView,
            ConstraintLayout leftContainer,
            ConstraintLayout rightContainer
    ) {
        super(
                bindingComponent,
                root,
                overlayView,
                contentContainer,
                iconImage,
                rootLayout,
                firstProgressBar,
                secondProgressBar,
                dividerView,
                scanningView,
                statusText,
                bottomDividerView,
                leftContainer,
                rightContainer
        );
    }

    /** The form the binder mapper builds; slot 0 is the root ConstraintLayout. */
    public TallaLiaBinding(View root) {
        // 23 is one more than the highest slot in sViewsWithIds, which is 22.
        this(root, d1.e_2.s0(root, 23, null, sViewsWithIds));
    }

    private TallaLiaBinding(View root, Object[] bindings) {
        // Slots 1, 8, 9, 12, 13, 15 to 19 and 22 are mapped but not passed on.
        this(null, root, (View) bindings[2], (FrameLayout) bindings[21], (ImageView) bindings[20],
                (ConstraintLayout) bindings[0], (BootstrapProgressBar) bindings[14],
                (BootstrapProgressBar) bindings[10], (View) bindings[5], (JunkScanningView) bindings[3],
                (TextView) bindings[6], (View) bindings[4], (ConstraintLayout) bindings[11],
                (ConstraintLayout) bindings[7]);
        // rootLayout is read from the superclass after chaining; slot 0 was passed as its
        // rootLayout argument, so this clears that view's tag.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }


    @Override
    public final void l0() {
        // Copying and clearing under the lock lets a q0 that arrives during the margin call set
        // bit 0 again for the next pass.
        long bits;
        synchronized (this) {
            bits = dirtyFlags;
            dirtyFlags = 0L;
        }
        // With dirtyFlags at 1 from q0, the flag is 1 and the margins apply. A second l0 with no
        // q0 in between gets 0 and does nothing.
        long flag = bits & 1L;
        // The first pass runs with needsUpdate false; later passes with true.
        if (flag != 0L) {
            InsetsBindingAdapter.applyMarginInsets(rootLayout, needsUpdate, needsUpdate, false, true, false, true);
        }
        if (flag != 0L) {
            needsUpdate = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
