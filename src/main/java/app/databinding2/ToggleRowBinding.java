/*
 * Abstract base for a toggle row. It keeps a ConstraintLayout container, a label, a divider and a
 * SwitchCompat in final fields. The root, 0 and bindings go to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ToggleRowBinding extends e_2 {
    public static final int sNoFlags = 0;
    public final ConstraintLayout container;
    public final View divider;
    public final TextView label;
    public final SwitchCompat toggle;

    /**
     * The switch and divider come before the container and label in the parameter list, so callers
     * must keep this order.
     */
    public ToggleRowBinding(Object bindings, View root, SwitchCompat toggle2, View divider2, ConstraintLayout container2, TextView label2) {
        super(root, 0, bindings);
        this.toggle = toggle2;
        this.divider = divider2;
        this.container = container2;
        this.label = label2;
    }
}
