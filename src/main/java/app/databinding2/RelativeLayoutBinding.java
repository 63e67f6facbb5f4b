/*
 * Abstract holder for a single RelativeLayout. Its static inflate ties this type to the
 * battery_power_saving_item layout by passing that id to e_2.p0.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.RelativeLayout;

import d1.e_2;

public abstract class RelativeLayoutBinding extends e_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final RelativeLayout layout;

	public RelativeLayoutBinding(Object bindingComponent, View root, RelativeLayout layout) {
		super(root, 0, bindingComponent);
		
		this.layout = layout;
	}

    public static RelativeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The binding component is null and the caller's parent and attach flag go through
        // unchanged.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.battery_power_saving_item, parent, attachToParent, null);
    }
}
