/*
 * Abstract holder for an icon, a title, a message, a close image and an action text; the
 * constructor forwards component and root to e_2 with 0, then stores each view.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import d1.e_2;

public abstract class ImageTextBaseBinding extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final AppCompatImageView closeImage;
    public final TextView actionText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The close image must be an AppCompatImageView, while the icon accepts any ImageView; the
     * three TextViews share a type, so their order is not type-checked.
     */
    public ImageTextBaseBinding(Object _bindingComponent, View _root, ImageView iconImage, TextView titleText, TextView messageText, AppCompatImageView closeImage, TextView actionText) {
        super(_root, 0, _bindingComponent);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.closeImage = closeImage;
        this.actionText = actionText;
    }

}
