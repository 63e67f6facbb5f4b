/*
 * Abstract binding with a single container view, which each of its three constructors stores after
 * giving the superclass layout id 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class RowBinding extends e_2 {

    public final View container;

    public RowBinding(View root, ImageView container, Object component) {
        super(root, 0, component);
        this.container = container;
    }

    public RowBinding(Object component, View root, LinearLayout container) {
        super(root, 0, component);
        this.container = container;
    }

    /**
     * Same effect as the overload above; the int only selects this signature.
     */
    public RowBinding(Object component, View root, LinearLayout container, int variant) {
        super(root, 0, component);
        this.container = container;
    }
}
