/*
 * Abstract base that keeps five item views (two images, two text views and a separator) as final
 * fields. The constructor sets them once and forwards the root and the component to d1.e_2, with 0
 * as the middle argument.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemBaseBinding extends d1.e_2 {

    // views
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconView;
    public final View separatorView;

    public ItemBaseBinding(Object bindingComponent, View root, ImageView imageView,
            TextView titleText, TextView descriptionText, ImageView iconView, View separatorView) {
        // The fields are final, so a subclass must pass every view to this constructor and cannot
        // set them later.
        super(root, 0, bindingComponent);
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
        this.separatorView = separatorView;
    }

    public static final int noneId;

    static {
        noneId = 0;
    }
}
