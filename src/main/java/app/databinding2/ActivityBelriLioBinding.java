package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.common.ActionBarAdViewWithCheck;
import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;
import com.example.antivirus.applock.clean.ui.virusscanner.VirusShieldScanningView;

import d1.e_2;
import app.db.tasks.IncludedLayouts;
import app.util3.f_2;

public final class ActivityBelriLioBinding extends BelriLioBinding {

    /**
     * Built with 19, the same slot count the constructor passes to s0.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(19);

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Starts false. l0 reads it before setting it to true, so the first update passes false.
     */
    public boolean policyVisible;
    /**
     * Starts at -1, so o0 reports dirty before the constructor's q0 sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        // The one layout included in this screen. Its name must line up with the layout id stored
        // beside it below.
        String[] layouts = new String[]{"virus_scan_policy_bottom_sheet_layout"};

        // The policy bottom sheet is included at binding index 2.
        ((String[][]) includes.layouts)[0] = layouts;
        ((int[][]) includes.indexes)[0] = new int[]{2};
        ((int[][]) includes.layoutIds)[0] = new int[]{R.layout.virus_scan_policy_bottom_sheet_layout};
        // Ids take slots 3 to 18. Slots 0 to 2 hold the root, the content layout and the included
        // policy binding.
        viewsWithIds.put(R.id.virus_scanner_actionbar_ll, 3);
        viewsWithIds.put(R.id.virus_scanner_shield, 4);
        viewsWithIds.put(R.id.virus_scanner_count_issue_txt, 5);
        viewsWithIds.put(R.id.virus_scanner_viewgroup_virus_cl, 6);
        viewsWithIds.put(R.id.virus_scanner_virus_ll, 7);
        viewsWithIds.put(R.id.virus_scanner_virus_img, 8);
        viewsWithIds.put(R.id.virus_scanner_virus_progress_bar, 9);
        viewsWithIds.put(R.id.virus_scanner_scan_virus_txt, 10);
        viewsWithIds.put(R.id.virus_scanner_viewgroup_risk_cl, 11);
        viewsWithIds.put(R.id.virus_scanner_risk_ll, 12);
        viewsWithIds.put(R.id.virus_scanner_risk_img, 13);
        viewsWithIds.put(R.id.virus_scanner_risk_progress_bar, 14);
        viewsWithIds.put(R.id.virus_scanner_scan_risk_txt, 15);
        viewsWithIds.put(R.id.img_back, 16);
        viewsWithIds.put(R.id.action_bar_ads_view, 17);
        viewsWithIds.put(R.id.ad_banner_container, 18);
    }

    public ActivityBelriLioBinding(View view) {
        // 19 slots cover indexes 0 to 18.
        this(view, e_2.s0(view, 19, includes, viewsWithIds));
    }

    // Receives the mapped views so they can be handed to the superclass constructor.
    private ActivityBelriLioBinding(View view, Object[] bindings) {
        // Same-typed views are chosen by slot: 14 is the risk bar and 9 the virus bar, 11 the risk
        // card and 6 the virus card. A swap compiles but binds the wrong view.
        super(null, view, (FrameLayout) bindings[18], (ConstraintLayout) bindings[1], (BaseItemBinding) bindings[2], (ImageView) bindings[16], (View) bindings[3], (TextView) bindings[5], (BootstrapProgressBar) bindings[14], (VirusShieldScanningView) bindings[4], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[6], (BootstrapProgressBar) bindings[9]);
        ActionBarAdViewWithCheck actionBarAdView = (ActionBarAdViewWithCheck) bindings[17];
        ImageView riskIcon = (ImageView) bindings[13];
        LinearLayout riskLayout = (LinearLayout) bindings[12];
        TextView riskStatusText = (TextView) bindings[15];
        TextView virusStatusText = (TextView) bindings[10];
        ImageView virusIcon = (ImageView) bindings[8];
        LinearLayout virusLayout = (LinearLayout) bindings[7];
        this.contentLayout.setTag(null);
        // Only a non-null included binding has h assigned.
        e_2 policyBinding = this.policyLayout;
        if (policyBinding != null) {
            policyBinding.h = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        q0();
    }

    @Override
    public final void l0() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock and handled outside it. A q0 during this
            // pass leaves a fresh dirty state for the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers the update. Both q0's value 2 and the initial -1 have it set, since
        // -1 & 2 is 2.
        long flags = dirty & 2L;
        if (flags != 0L) {
            ConstraintLayout contentLayout = this.contentLayout;
            boolean visible;
            boolean visibleCopy = visible = this.policyVisible;
            // Uses the value from before this pass, so the first pass sends false.
            f_2.g(contentLayout, visible, visibleCopy, false, true, false, true);
        }
        if (flags != 0L) {
            // From here on, each bit 2 pass sends true. Nothing here sets it back to false.
            this.policyVisible = true;
        }
        // Runs on every pass, even when this binding's flags were clear.
        policyLayout.m0();
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Dirty if either this binding or the included policy binding reports pending changes.
        if (policyLayout.o0()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q0() {
        synchronized (this) {
            // Sets 2 rather than 1, because l0 tests bit 2.
            dirtyFlags = 2L;
        }
        // The included binding is marked before t0 runs.
        policyLayout.q0();
        t0();
    }
}
