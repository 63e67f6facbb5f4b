/*
 * Abstract binding that holds a single text view, with a static factory that inflates a permission
 * row and wraps it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import d1.e_2;

public abstract class BaseSingleTextBinding extends e_2
{
	public final TextView textView;
	public static final int NO_ID = 0;
	public BaseSingleTextBinding(Object componentComponent, View view, TextView textView) {
		super(view, 0, componentComponent);
		this.textView = textView;
	}


	/** Inflates a permission row (item_permission_text) and binds it. */
	public static BaseSingleTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false and adding the root by hand adds the view only once;
		// if attachToParent is true, parent must be non-null or addView throws.
		View root = inflater.inflate(com.eliteantivirus.booster.applock.R.layout.item_permission_text, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return new PermissionTextBinding(root);
	}
}
