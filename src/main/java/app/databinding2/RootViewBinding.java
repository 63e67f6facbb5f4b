package app.databinding2;

import android.view.View;

import d1.e_2;

/**
 * Base of the bindings whose layout maps one view beside the root.
 */
public abstract class RootViewBinding extends e_2 {
    public final View childView;

    public RootViewBinding(View root, View childView, Object bindingComponent) {
        super(root, 0, bindingComponent);
        this.childView = childView;
    }
}
