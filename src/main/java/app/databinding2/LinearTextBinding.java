package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class LinearTextBinding extends e_2 {

    public final LinearLayout rootLayout;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;

    /**
     * titleView, subtitleView and valueView share a type. Swapping two of them at a call site
     * still compiles but binds the wrong view.
     */
    public LinearTextBinding(Object component, View root, LinearLayout rootLayout,
                      android.widget.ImageView iconView,
                      android.widget.TextView titleView,
                      android.widget.TextView subtitleView,
                      android.widget.TextView valueView) {
        // The component moves to the last argument.
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
