/*
 * Holds the two child views of the delete-button layout as final fields, set once in the
 * constructor, and passes the root view with rootIndex 0 up to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class DeleteButtonBindingBase extends e_2 {
    public static final int rootIndex = 0;

    public final ImageView icon;
    public final LinearLayout container;

    public DeleteButtonBindingBase(Object bindingComponent, View root, ImageView icon, LinearLayout container) {
        super(root, rootIndex, bindingComponent);
        this.icon = icon;
        this.container = container;
    }
}
