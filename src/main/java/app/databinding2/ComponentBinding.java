package app.databinding2;

import android.view.View;

import app.databinding.ViewDataBinding;

/**
 * Pass-through base; the arguments reach ViewDataBinding unchanged and in the same order.
 */
public abstract class ComponentBinding extends ViewDataBinding {
	public ComponentBinding(View root, int idx, Object comp) {
		super(root, idx, comp);
	}

}
