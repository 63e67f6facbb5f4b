package app.databinding2;

import android.view.View;

import d1.e_2;

/**
 * Forwards root, local field count and bindings to e_2 unchanged.
 */
public abstract class FragmentBindingBase extends e_2 {
    public FragmentBindingBase(View root, int localFieldCount, Object bindings) {
        super(root, localFieldCount, bindings);
    }
}
