/*
 * Binds the home screen feature grid: header texts, an action bar ads view, a recycler view, grid
 * dividers and six feature icons. The constructor passes fourteen views through to
 * FeatureGridBindingBase. The only binding work is in l0, which applies padding insets to homeMain
 * when bit 0 of the dirty flags is set. q0 sets that bit and calls t0, o0 reports whether any bit
 * is set, and l0 clears the flags before doing its work.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import insets.InsetsBindingAdapter;

import com.eliteantivirus.booster.applock.R;

public final class FeatureGridBinding extends FeatureGridBindingBase {
    // View ids mapped to their binding indexes
    public static final SparseIntArray featureIds = new SparseIntArray();

    /**
     * Starts at 0 with no initializer, and the constructor does not call q0, so l0 does nothing
     * until q0 has set bit 0.
     */
    public long dirtyFlags;

    /**
     * False until the first l0 that sees bit 0 set; it is passed to applyPaddingInsets, so the
     * first call gets false and every later one gets true.
     */
    public boolean appliedFlag;

    static {
        // Indexes start at 2; index 1 does not appear in this map.
        featureIds.put(R.id.bg_view, 2);
        featureIds.put(R.id.textView37, 3);
        featureIds.put(R.id.question_btn, 4);
        featureIds.put(R.id.action_bar_ads_view, 5);
        featureIds.put(R.id.home_button_layout, 6);
        featureIds.put(R.id.textView38, 7);
        featureIds.put(R.id.textView39, 8);
        featureIds.put(R.id.home_rv, 9);
        featureIds.put(R.id.vertical_line_1_per_3, 10);
        featureIds.put(R.id.vertical_line_2_per_3, 11);
        featureIds.put(R.id.horizontal_line, 12);
        featureIds.put(R.id.grid_11, 13);
        featureIds.put(R.id.grid_12, 14);
        featureIds.put(R.id.grid_13, 15);
        featureIds.put(R.id.grid_21, 16);
        featureIds.put(R.id.grid_22, 17);
        featureIds.put(R.id.grid_23, 18);
        featureIds.put(R.id.feature_ic_virus, 19);
        featureIds.put(R.id.feature_ic_app_manager, 20);
        featureIds.put(R.id.feature_ic_junk_cleaner, 21);
        featureIds.put(R.id.feature_ic_battery, 22);
        featureIds.put(R.id.feature_ic_cpu, 23);
        featureIds.put(R.id.feature_ic_memory_boost, 24);
        featureIds.put(R.id.guideline16, 25);
        featureIds.put(R.id.guideline17, 26);
    }

    public FeatureGridBinding(Object bindingComponent, View view, AppCompatImageView appCompatImageView,
            View view2, View view3, View view4, View view5, View view6,
            View view7, FrameLayout frameLayout, LinearLayout linearLayout,
            ConstraintLayout constraintLayout, AppCompatImageView imageView2, TextView textView3,
            TextView textView4) {
        super(bindingComponent, view, appCompatImageView, view2, view3, view4, view5, view6, view7, frameLayout, linearLayout,
                constraintLayout, imageView2, textView3, textView4);
    }

    @Override
    public final void l0() {
        long flags;
        // Copies and clears the flags in one locked step, so a q0 from another thread after this
        // point sets the flag again for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Worked case: after q0, flags is 1, so rebindAll is 1 and the insets are applied; a
        // second l0 without q0 reads 0 and skips both steps.
        long rebindAll = flags & 1L;
        if (rebindAll != 0L) {
            InsetsBindingAdapter.applyPaddingInsets(homeMain, appliedFlag, false, false, true, false, false);
        }
        // Remembers that the insets were applied once
        if (rebindAll != 0L) {
            appliedFlag = true;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }

}
