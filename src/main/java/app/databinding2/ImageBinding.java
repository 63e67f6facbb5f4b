/*
 * Abstract base keeping one ImageView, stored after the root, flag 0 and binding component are
 * handed to e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;

import d1.e_2;

public abstract class ImageBinding extends e_2 {
    public static final int NO_FLAGS = 0;

    public final ImageView image;

    public ImageBinding(Object _bindingComponent, View _root, ImageView image) {
        super(_root, NO_FLAGS, _bindingComponent);
        this.image = image;
    }
}
