/*
 * Abstract holder for an image and a text label, both stored in final fields after the constructor
 * forwards root, 0 and the component to the parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ImageLabelBaseBinding extends e_2 {
    /**
     * DEFAULT_FLAGS has an initializer and is a compile-time constant; DEFAULT_VALUE is set in the
     * static block and is not.
     */
    public static final int DEFAULT_FLAGS = 0;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView iconView;

    public final TextView labelText;
    public ImageLabelBaseBinding(Object _bindingComponent,
                                View _root,
                                ImageView iconView,
                                TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.iconView = iconView;
        this.labelText = labelText;
    }

}
