/*
 * Holds typed references to a settings row: title and description TextViews, a SwitchCompat, a
 * divider View and a ConstraintLayout. The class is package-private, so only code in
 * app.databinding2 can subclass or construct it. The constructor passes the root, 0 and the
 * component to e_2 and then stores the views.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

abstract class SwitchDescriptionBinding extends e_2 {

    public final android.widget.TextView titleView;
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public final View dividerView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView descriptionView;

    /**
     * titleView and descriptionView share a type, so their argument order decides which field gets
     * which view.
     */
    SwitchDescriptionBinding(Object component, View root, android.widget.TextView titleView,
                      androidx.appcompat.widget.SwitchCompat switchView,
                      View dividerView,
                      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
                      android.widget.TextView descriptionView) {
        super(root, 0, component);
        this.titleView = titleView;
        this.switchView = switchView;
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
        this.descriptionView = descriptionView;
    }
}
