/*
 * Abstract binding base for a row with one icon and five TextViews (title, subtitle, value, footer
 * and action), each kept as a public final field. The constructor hands root and the component to
 * e_2 and stores each view under the field of the same name.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageWithFourTextsBinding extends e_2 {

    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    public final TextView actionText;

    /**
     * The five TextView parameters share one type, so their order must match the caller's or texts
     * land in the wrong fields.
     */
    public ImageWithFourTextsBinding(Object bindingComponent, View root
                , ImageView iconImage
                , TextView titleText
                , TextView subtitleText
                , TextView valueText
                , TextView footerText
                , TextView actionText
        ) {
            super(root, 0, bindingComponent);
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.valueText = valueText;
            this.footerText = footerText;
            this.actionText = actionText;
        }

}
