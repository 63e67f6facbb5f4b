package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/** A setting row: title, description and switch; the whole row opens the upgrade offer. */
public abstract class SwitchRowBinding2 extends e_2 {

    public final TextView titleView;
    public final SwitchCompat successView;
    public final View dividerView;
    public final ConstraintLayout container;
    public final TextView subtitleView;
    public final ConstraintLayout upgradeLayout;
    /** The settings list's names for the switch, the description and the row. */
    public final SwitchCompat switchView;
    public final TextView descriptionView;
    public final ConstraintLayout contentLayout;

    public SwitchRowBinding2(Object component, View root, TextView titleView, SwitchCompat successView,
            View dividerView, ConstraintLayout container, TextView subtitleView) {
        super(root, 0, component);
        this.titleView = titleView;
        this.successView = successView;
        this.dividerView = dividerView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.upgradeLayout = container;
        this.switchView = successView;
        this.descriptionView = subtitleView;
        this.contentLayout = container;
    }
}
