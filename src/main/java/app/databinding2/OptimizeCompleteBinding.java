/*
 * Binds a layout whose slots 3 to 11 come from viewIds, passes seven of its views to the
 * superclass and tags the root with itself. When l0 finds bit 0 of the dirty flags set, it calls
 * the InsetsBindingAdapter padding method on mRootLayout and the margin method on mRecyclerView.
 * Through the dirty field, it hands them false on the first pass and true on every later one.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.cpucooler.AnimatedRecyclerView;
import com.ironsource.sdk.mediation.R;

import insets.InsetsBindingAdapter;

public final class OptimizeCompleteBinding extends CpuCoolerBinding3 {

    public static final SparseIntArray viewIds;

    // State
    public long dirtyFlags = -1L;
    /**
     * Starts false; l0 sets it after its first inset pass and never clears it.
     */
    public boolean dirty;

    static {
        viewIds = new SparseIntArray();
        // This R is the imported one, so the id for body resolves there, while every other id uses
        // the app's fully named R.
        viewIds.put(R.id.body, 3);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.intro_view, 4);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.iv_complete, 5);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.text_optimize, 6);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.text_description, 7);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.screen_back_btn, 8);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.textView37, 9);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.action_bar_ads_view, 10);
        viewIds.put(com.eliteantivirus.booster.applock.R.id.guideline27, 11);
    }

    public OptimizeCompleteBinding(View root) {
        // 12 is one above 11, the top slot in viewIds.
        this(root, d1.e_2.s0(root, 12, null, viewIds));
    }

    private OptimizeCompleteBinding(View root, Object[] bindings) {
        // Slots 1 and 2 have no entry in viewIds, and the arguments follow the superclass's
        // parameter order rather than slot order.
        super(null, root, (ConstraintLayout) bindings[1], (View) bindings[3], (AppCompatImageView) bindings[5], (AnimatedRecyclerView) bindings[2], (ImageView) bindings[8], (TextView) bindings[7], (TextView) bindings[6]);
        ActionBarAdViewWithCheck actionBarAdsView = (ActionBarAdViewWithCheck) bindings[10];
        Guideline guideline = (Guideline) bindings[11];
        LinearLayout introView = (LinearLayout) bindings[4];
        TextView textView37 = (TextView) bindings[9];
        this.mRootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mRecyclerView.setTag(null);
        root.setTag(com.eliteantivirus.booster.applock.R.id.dataBinding, this);
        q0();
    }

    @Override
    public void l0() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Reading and clearing happen in one locked step, so a q0 that runs during the inset
            // calls leaves the flag set for the next pass.
            dirtyFlags = 0L;
        }
        // Example: right after construction flags is 1, and 1 & 1 = 1, so the inset calls run.
        // After that, dirtyFlags is 0 and o0 returns false until q0 runs.
        boolean visitInsets = (flags & 1L) != 0L;

        if (visitInsets) {
            // dirty goes in the first flag position for the padding call and in the second for the
            // margin call.
            InsetsBindingAdapter.applyPaddingInsets(mRootLayout, dirty, false, false, true, false, false);
            InsetsBindingAdapter.applyMarginInsets(mRecyclerView, false, dirty, false, false, false, true);
        }
        if (visitInsets) {
            // Set only after both calls, so the first pass hands them false.
            dirty = true;
        }
    }

    @Override
    public boolean o0() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        t0();
    }
}
