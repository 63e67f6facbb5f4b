package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/**
 * Abstract holder for a single ConstraintLayout root, assigned once at construction.
 */
public abstract class RootLayoutBinding extends e_2 {

	public final ConstraintLayout rootLayout;

	public RootLayoutBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
		super(root, 0, bindingComponent);
		
		this.rootLayout = rootLayout;
	}
}
