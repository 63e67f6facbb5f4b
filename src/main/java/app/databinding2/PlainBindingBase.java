/*
 * Passes the root, the field count and the binding component straight to the superclass and
 * declares nothing else, the same as PlainBase.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlainBindingBase extends d1.e_2 {

    /*
     * Constructor
     */
    public PlainBindingBase(@NonNull View root, int localFieldCount, @Nullable Object _bindingComponent) {
        super(root, localFieldCount, _bindingComponent);
    }
}
