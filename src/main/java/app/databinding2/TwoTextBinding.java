/*
 * Abstract binding for a power mode setting item, keeping primary and secondary text views in
 * final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class TwoTextBinding extends e_2 {
    public final static int FLAG_NONE = 0;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    /**
     * The superclass receives the root, layout id 0 and the component.
     */
    public TwoTextBinding(Object component, View root, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(root, 0, component);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    /**
     * Hands the power_mode_config_item layout, the parent and attachToParent to p0 with a null
     * component.
     */
    public static TwoTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.power_mode_config_item, parent, attachToParent, null);
    }
}
