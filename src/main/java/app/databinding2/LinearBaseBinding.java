/*
 * Keeps a layout's LinearLayout in a final field after passing root, 0 and the component to
 * d1.e_2.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

public abstract class LinearBaseBinding extends d1.e_2 {

    public final LinearLayout contentLayout;

    public LinearBaseBinding(Object bindingComponent, View root, LinearLayout contentLayout) {
        super(root, 0, bindingComponent);
        this.contentLayout = contentLayout;
    }

    /**
     * The int parameter is ignored, so this constructor leaves exactly the same state as the
     * three-argument one.
     */
    public LinearBaseBinding(Object bindingComponent, View root, LinearLayout contentLayout, int i) {
        super(root, 0, bindingComponent);
        this.contentLayout = contentLayout;
    }
}
