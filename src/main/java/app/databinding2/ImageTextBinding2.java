/*
 * Abstract base holding two images and a label. Its constructor takes the root first and the
 * binding component last, then hands them to e_2 with a literal 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageTextBinding2 extends e_2 {
    public static final int DEFAULT_FLAGS = 0;
    public static final int NO_FLAGS = 0;

    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView label;

    public ImageTextBinding2(View _root, ImageView leftImage, ImageView rightImage, TextView label, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.label = label;

    }
}
