/*
 * Abstract e_2 subclass that holds a SwitchCompat and a TextView. Both are final and set only by
 * its constructor, which passes the root and binding component to e_2 with 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SwitchItemBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final SwitchCompat toggleSwitch;
    public final TextView descriptionView;

    public SwitchItemBinding(Object bindingComponent, View root, SwitchCompat toggleSwitch, TextView descriptionView) {
        super(root, 0, bindingComponent);
        this.toggleSwitch = toggleSwitch;
        this.descriptionView = descriptionView;
    }
}
