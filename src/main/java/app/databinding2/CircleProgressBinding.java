/*
 * Holds typed references to six views of a circular-progress layout, among them a CircleSeekBar.
 * The class has no inflate method and no behaviour of its own. The constructor passes the root
 * view, 0 and the component to e_2 before storing each view.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.antivirus.applock.clean.ui.appmanger.CircleSeekBar;

import d1.e_2;

public abstract class CircleProgressBinding extends e_2 {

    public final ConstraintLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView valueView;
    public final CircleSeekBar progressView;
    public final androidx.appcompat.widget.AppCompatImageView badgeView;

    /**
     * titleView and valueView share a type, so swapping them at a call site compiles but binds the
     * wrong views.
     */
    public CircleProgressBinding(Object component, View root, ConstraintLayout rootLayout,
                          android.widget.TextView titleView,
                          android.widget.ImageView iconView,
                          android.widget.TextView valueView,
                          CircleSeekBar progressView,
                          androidx.appcompat.widget.AppCompatImageView badgeView) {
        super(root, 0, component);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.iconView = iconView;
        this.valueView = valueView;
        this.progressView = progressView;
        this.badgeView = badgeView;
    }
}
