/*
 * Holds item views for several layouts, and each constructor fills a different subset of the
 * shared fields with different view types. Every constructor sets icon, label and badge. Only the
 * first sets header and action, the first three set footer, and only the fourth sets badgeView.
 * The fields are typed View, so callers must cast to the type their layout's constructor passed.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class CommonItemBinding extends e_2 {
    public View header;
    public View footer;
    public View action;
    public final View icon;
    public final View label;
    public final View badge;
    /** The item bound to the layout (a dialog's app), read when bindings execute. */
    public Object footerView;
    /** The badge text view, where a layout shows one. */
    public View badgeView;

    /**
     * Here footer is a ConstraintLayout, while the next two constructors store a TextView in the
     * same field.
     */
    public CommonItemBinding(Object dataBindingComponent, View root, View header, ConstraintLayout footer, View action,
                             View icon, View label, View badge) {
        super(root, 0, dataBindingComponent);
        this.header = header;
        this.footer = footer;
        this.action = action;
        this.icon = icon;
        this.label = label;
        this.badge = badge;
    }

    public CommonItemBinding(Object dataBindingComponent, View root, LinearLayout icon, TextView label, TextView badge, TextView footer) {
        super(root, 0, dataBindingComponent);
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.footer = footer;
    }

    /**
     * Here badge holds a RelativeLayout rather than a text view, so code that casts badge to
     * TextView fails for this layout.
     */
    public CommonItemBinding(Object dataBindingComponent, View root, ImageView icon, Button label, RelativeLayout badge, TextView footer) {
        super(root, 0, dataBindingComponent);
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.footer = footer;
    }

    /**
     * Leaves footer, header and action null, and points badge and badgeView at the same TextView.
     */
    public CommonItemBinding(Object dataBindingComponent, View root, TextView icon, LinearLayout label, TextView badge) {
        super(root, 0, dataBindingComponent);
        this.icon = icon;
        this.label = label;
        this.badge = badge;
        this.badgeView = badge;
    }
}
