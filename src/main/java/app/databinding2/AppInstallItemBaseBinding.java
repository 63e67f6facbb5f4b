/*
 * Holds the five views of an installed-app row (icon, install date, name, skip and uninstall
 * buttons) for subclasses. Its inflate hands R.layout.item_virus_result_app to p0 and returns the
 * result as this type.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AppInstallItemBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView appIcon;
    public final TextView installDateText;
    public final TextView appNameText;
    public final TextView skipButton;
    public final TextView uninstallButton;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public AppInstallItemBaseBinding(Object _bindingComponent, View _root, ImageView appIcon, TextView installDateText, TextView appNameText, TextView skipButton, TextView uninstallButton) {
        // The 0 equals LOCAL_FIELD_COUNT. The base takes the root first, while this constructor
        // takes the binding component first.
        super(_root, 0, _bindingComponent);
        this.appIcon = appIcon;
        this.installDateText = installDateText;
        this.appNameText = appNameText;
        this.skipButton = skipButton;
        this.uninstallButton = uninstallButton;
    }

    public static AppInstallItemBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_virus_result_app, parent, attachToParent, null);
    }
}
