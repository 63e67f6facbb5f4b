/*
 * Abstract base that forwards the root, the local field count and the binding component to e_2
 * unchanged.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class BaseDialogBinding extends e_2 {
    public BaseDialogBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
