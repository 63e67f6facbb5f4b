/*
 * Abstract holder of the virus-scanner screen's views, with paired virus and risk cards and
 * progress bars and the policy sheet kept as a nested BaseItemBinding. It passes a local field
 * count of 1 to e_2, while the sibling abstract holders pass 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.virusscanner.BootstrapProgressBar;
import com.example.antivirus.applock.clean.ui.virusscanner.VirusShieldScanningView;

import d1.e_2;

public abstract class BelriLioBinding extends e_2 {
    public final FrameLayout adBannerContainer;
    public final ImageView backButton;
    public final View actionBarView;
    public final TextView issueCountText;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout virusContainer;
    public final BootstrapProgressBar virusProgressBar;
    public final ConstraintLayout riskContainer;
    public final BootstrapProgressBar riskProgressBar;
    public final BaseItemBinding policyLayout;
    public final VirusShieldScanningView shieldScanningView;

    /**
     * Parameters arrive in a different order from the fields; for example, the risk bar comes
     * before the shield view and the risk card before the virus card. Callers must match this
     * order, because same-typed arguments that are swapped still compile.
     */
    public BelriLioBinding(Object dataBindingComponent, View root, FrameLayout bannerContainer, ConstraintLayout contentLayout, BaseItemBinding policy, ImageView back, View actionBar, TextView issueCountText, BootstrapProgressBar riskBar, VirusShieldScanningView shieldView, ConstraintLayout riskCard, ConstraintLayout virusCard, BootstrapProgressBar virusBar) {
        super(root, 1, dataBindingComponent);
        this.adBannerContainer = bannerContainer;
        this.contentLayout = contentLayout;
        this.policyLayout = policy;
        this.backButton = back;
        this.actionBarView = actionBar;
        this.issueCountText = issueCountText;
        this.riskProgressBar = riskBar;
        this.shieldScanningView = shieldView;
        this.riskContainer = riskCard;
        this.virusContainer = virusCard;
        this.virusProgressBar = virusBar;
    }
}
