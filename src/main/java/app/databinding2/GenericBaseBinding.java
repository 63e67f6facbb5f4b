/*
 * Passes a caller-chosen local field count, with the root and binding component, straight to the
 * base without keeping any views.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBaseBinding extends d1.e_2 {

    public GenericBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
