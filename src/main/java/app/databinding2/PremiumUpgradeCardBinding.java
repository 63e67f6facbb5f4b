/*
 * Abstract base holding a CardView and a premium upgrade layout. The constructor gives the root,
 * flag 0 and binding component to e_2 and then stores both views.
 */
package app.databinding2;

import android.view.View;

import com.example.antivirus.applock.clean.billing.ui.custom.VirusUpgradePremiumLayout;

import d1.e_2;

public abstract class PremiumUpgradeCardBinding extends e_2 {
    public static final int NO_FLAGS = 0;

    public final androidx.cardview.widget.CardView card;
    public final VirusUpgradePremiumLayout premiumLayout;

    public PremiumUpgradeCardBinding(Object _bindingComponent, View _root, androidx.cardview.widget.CardView card, VirusUpgradePremiumLayout premiumLayout) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.card = card;
        this.premiumLayout = premiumLayout;
    }
}
