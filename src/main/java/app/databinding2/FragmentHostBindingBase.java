/*
 * Abstract base that passes the root, a count and a binding component unchanged to e_2, with no
 * fields of its own.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class FragmentHostBindingBase extends e_2 {
    public FragmentHostBindingBase(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
