/*
 * Abstract binding base for a row with an AppCompatImageView icon and three TextViews (title,
 * subtitle, value). The constructor hands root and the component to e_2 and stores each view in
 * the matching public final field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import d1.e_2;

public abstract class ImageWithThreeTextsBinding extends e_2 {

    public final AppCompatImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * The three TextView parameters share a type, so a swapped call still compiles.
     */
    public ImageWithThreeTextsBinding(Object bindingComponent, View root
                , AppCompatImageView iconImage
                , TextView titleText
                , TextView subtitleText
                , TextView valueText
        ) {
            super(root, 0, bindingComponent);
            this.iconImage = iconImage;
            this.titleText = titleText;
            this.subtitleText = subtitleText;
            this.valueText = valueText;
        }

}
