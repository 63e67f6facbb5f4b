/*
 * Keeps an icon and a text label as final fields set once at construction, passing the root,
 * rootIndex 0 and the binding component on to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageTextBindingBase extends e_2 {
    public static final int rootIndex = 0;

    public final ImageView icon;
    public final TextView label;

    public ImageTextBindingBase(Object bindingComponent, View root, ImageView icon, TextView label) {
        super(root, rootIndex, bindingComponent);
        this.icon = icon;
        this.label = label;
    }
}
