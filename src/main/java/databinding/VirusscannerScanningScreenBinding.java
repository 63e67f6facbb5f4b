package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.eliteantivirus.booster.applock.R;
import com.example.antivirus.applock.clean.ui.virusscanner.VirusShieldScanningView;
import d1.e_2;

public final class VirusscannerScanningScreenBinding extends e_2 {

    public static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.belri_lio_actionbar_ll, 1);
        sViewIds.put(R.id.back_button, 2);
        sViewIds.put(R.id.body, 3);
        sViewIds.put(R.id.belri_lio_count_issue_txt, 4);
        sViewIds.put(R.id.scan_progress, 5);
        sViewIds.put(R.id.scanning_app_text, 6);
        sViewIds.put(R.id.ad_banner_container, 7);
        sViewIds.put(R.id.shield_scanning_view, 8);
        sViewIds.put(R.id.belri_lio_viewgroup_virus_cl, 9);
        sViewIds.put(R.id.belri_lio_viewgroup_risk_cl, 10);
        sViewIds.put(R.id.virus_progress_bar, 11);
        sViewIds.put(R.id.risk_progress_bar, 12);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout belriLioActionbarLl;
    public final ImageView backButton;
    public final ConstraintLayout body;
    public final TextView belriLioCountIssueTxt;
    public final ProgressBar scanProgress;
    public final TextView scanningAppText;
    public final FrameLayout adBannerContainer;
    public final VirusShieldScanningView shieldScanningView;
    public final ConstraintLayout belriLioViewgroupVirusCl;
    public final ConstraintLayout belriLioViewgroupRiskCl;
    public final ProgressBar virusProgressBar;
    public final ProgressBar riskProgressBar;
    /** The issue count again, under the name the scan's animations use. */
    public final TextView issueCountText;
    /** The action bar again, under the name the scan's animations use. */
    public final LinearLayout actionBarView;

    public VirusscannerScanningScreenBinding(View root) {
        this(root, e_2.s0(root, 13, null, sViewIds));
    }

    private VirusscannerScanningScreenBinding(View root, Object[] bindings) {
        super(root, 0, null);
        this.belriLioActionbarLl = (LinearLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.body = (ConstraintLayout) bindings[3];
        this.belriLioCountIssueTxt = (TextView) bindings[4];
        this.scanProgress = (ProgressBar) bindings[5];
        this.scanningAppText = (TextView) bindings[6];
        this.adBannerContainer = (FrameLayout) bindings[7];
        this.shieldScanningView = (VirusShieldScanningView) bindings[8];
        this.belriLioViewgroupVirusCl = (ConstraintLayout) bindings[9];
        this.belriLioViewgroupRiskCl = (ConstraintLayout) bindings[10];
        this.virusProgressBar = (ProgressBar) bindings[11];
        this.riskProgressBar = (ProgressBar) bindings[12];
        this.issueCountText = this.belriLioCountIssueTxt;
        this.actionBarView = this.belriLioActionbarLl;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        q0();
    }

    public static VirusscannerScanningScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.belrilio_scanning_screen, parent, attachToParent, null);
    }

    public static VirusscannerScanningScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final void l0() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean o0() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void q0() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        t0();
    }
}
