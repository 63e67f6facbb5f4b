/*
 * Stores the item's label TextView as a final field and forwards the root with rootIndex 0 to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

public abstract class NumberItemBindingBase extends e_2 {
    public static final int rootIndex = 0;

    public final TextView label;

    public NumberItemBindingBase(Object bindingComponent, View root, TextView label) {
        super(root, rootIndex, bindingComponent);
        this.label = label;
    }
}
