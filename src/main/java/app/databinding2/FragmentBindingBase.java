package app.databinding2;

import android.view.View;

import d1.ViewDataBinding;

/**
 * Forwards root, local field count and bindings to ViewDataBinding unchanged.
 */
public abstract class FragmentBindingBase extends ViewDataBinding {
    public FragmentBindingBase(View root, int localFieldCount, Object bindings) {
        super(root, localFieldCount, bindings);
    }
}
