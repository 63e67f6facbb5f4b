package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

/**
 * Abstract holder for a single ConstraintLayout root, assigned once at construction.
 */
public abstract class RootLayoutBinding extends e_2 {

	/** The screen's body: its root layout, the shared element of the screen transitions. */
	public final ConstraintLayout body;

	public RootLayoutBinding(View root, ConstraintLayout body, Object bindingComponent) {
		super(root, 0, bindingComponent);
		
		this.body = body;
	}

	/** The body under the name the done screen's host activity reads it by. */
	public ConstraintLayout getRootLayout() {
		return body;
	}
}
