/*
 * Abstract holder for a settings row made of an icon, a SwitchCompat, a label and a RelativeLayout
 * container. The constructor passes the root and binding component to e_2 with 0 and stores the
 * four views. The static inflate ties the type to the item_auto_scan layout.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import d1.e_2;

public abstract class SwitchBinding extends e_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final ImageView iconView;
	public final SwitchCompat switchView;
	public final TextView labelView;
	public final RelativeLayout containerView;

	public SwitchBinding(
		Object bindingComponent,
		View root,
		ImageView iconView,
		SwitchCompat switchView,
		TextView labelView,
		RelativeLayout containerView
	) {
		super(root, 0, bindingComponent);
		this.iconView = iconView;
		this.switchView = switchView;
		this.labelView = labelView;
		this.containerView = containerView;
	}

    public static SwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the item_auto_scan id, the parent and the attach flag to e_2.p0 with a null
        // binding component, and returns its result as a SwitchBinding.
        return e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_auto_scan, parent, attachToParent, null);
    }
}
