package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import d1.e_2;

/**
 * Base of the uninstall prompt: the app's icon and name and the cancel and uninstall buttons.
 */
public abstract class BigFileItem extends e_2 {
    public final AppCompatImageView appIcon;
    public final TextView appName;
    public final TextView cancelBtn;
    public final TextView uninstallBtn;

    public BigFileItem(Object bindingComponent, View root, AppCompatImageView appIcon, TextView appName,
                       TextView cancelBtn, TextView uninstallBtn) {
        super(root, 0, bindingComponent);
        this.appIcon = appIcon;
        this.appName = appName;
        this.cancelBtn = cancelBtn;
        this.uninstallBtn = uninstallBtn;
    }
}
