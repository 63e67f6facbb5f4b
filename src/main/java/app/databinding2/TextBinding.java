/*
 * Abstract holder for layouts of two shapes behind one set of View fields. One constructor takes a
 * TextView and a RelativeLayout. The other adds an icon and takes a ConstraintLayout and an
 * AppCompatTextView. Both pass the root and binding component to e_2 with 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class TextBinding extends e_2 {

	/**
	 * Not final because only the second constructor assigns it; a binding built with the first
	 * keeps it null.
	 */
	public View iconView;
	/**
	 * Typed as View so that one field can hold a TextView from one constructor and a
	 * ConstraintLayout from the other.
	 */
	public final View titleView;
	public final View bodyView;

	public TextBinding(
		Object bindingComponent,
		View root,
		TextView titleView,
		RelativeLayout bodyView
	) {
		super(root, 0, bindingComponent);
		this.titleView = titleView;
		this.bodyView = bodyView;
	}

	public TextBinding(
		Object bindingComponent,
		View root,
		View iconView,
		ConstraintLayout titleView,
		AppCompatTextView bodyView
	) {
		super(root, 0, bindingComponent);
		this.iconView = iconView;
		this.titleView = titleView;
		this.bodyView = bodyView;
	}
}
