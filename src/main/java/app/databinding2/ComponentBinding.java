package app.databinding2;

import android.view.View;

import d1.e_2;

/**
 * Pass-through base; the arguments reach e_2 unchanged and in the same order.
 */
public abstract class ComponentBinding extends e_2 {
	public ComponentBinding(View root, int idx, Object comp) {
		super(root, idx, comp);
	}

}
