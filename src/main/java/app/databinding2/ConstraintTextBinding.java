/*
 * Abstract holder for a layout made of a ConstraintLayout and one AppCompatTextView. The
 * constructor forwards the root and the binding component to e_2 with 0 as the middle argument,
 * then keeps both views in final fields for subclasses and callers.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ConstraintTextBinding extends e_2 {

	public static final int DEFAULT_FLAGS = 0;

	public final ConstraintLayout layoutRoot;
	public final AppCompatTextView messageView;

	public ConstraintTextBinding(
		Object bindingComponent,
		View root,
		ConstraintLayout layoutRoot,
		AppCompatTextView messageView
	) {
		super(root, 0, bindingComponent);
		this.layoutRoot = layoutRoot;
		this.messageView = messageView;
	}
}
