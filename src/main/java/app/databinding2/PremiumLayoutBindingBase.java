/*
 * Abstract base holding one SettingUpgradePremiumLayout, stored in two fields that point to the
 * same object.
 */
package app.databinding2;

import android.view.View;

import com.example.antivirus.applock.clean.billing.ui.custom.SettingUpgradePremiumLayout;

import d1.e_2;

public abstract class PremiumLayoutBindingBase extends e_2 {
    public static final int defaultValue = 0;

    public PremiumLayoutBindingBase(Object bindingComponent, View root, SettingUpgradePremiumLayout premiumLayout) {
        super(root, 0, bindingComponent);
        this.premiumLayout = premiumLayout;
        // Same reference as premiumLayout, held as a plain View, so changes made through either
        // field reach the one layout.
        this.upgradeLayout = premiumLayout;
    }

    public final SettingUpgradePremiumLayout premiumLayout;

    /** The premium layout, as the settings list's upgrade row names it. */
    public final View upgradeLayout;
}
