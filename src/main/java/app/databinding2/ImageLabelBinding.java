/*
 * Abstract holder of an icon, a badge image and a label text for one layout, set once by the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageLabelBinding extends e_2 {
    public static final int layoutId;
    public final ImageView badgeImage;
    public final ImageView iconImage;
    public final TextView labelText;

    static {
        // layoutId is final, so this 0 is its only value.
        layoutId = 0;
    }

    /**
     * The first ImageView argument becomes iconImage and the second becomes badgeImage.
     */
    public ImageLabelBinding(Object obj, View view, ImageView imageView, ImageView imageView2, TextView textView) {
        super(view, 0, obj);
        this.iconImage = imageView;
        this.badgeImage = imageView2;
        this.labelText = textView;
    }
}
