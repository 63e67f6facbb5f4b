/*
 * Abstract holder keeping an icon, a badge and two text views; the constructor forwards the
 * component and root to the e_2 constructor with 0 and stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class IconTextBinding2 extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView badgeImage;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Parameter order is icon, badge, title, description; the two ImageViews and the two TextViews
     * share types, so swapped arguments still compile.
     */
    public IconTextBinding2(Object _bindingComponent, View _root, ImageView iconImage, ImageView badgeImage, TextView titleText, TextView descriptionText) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

}
