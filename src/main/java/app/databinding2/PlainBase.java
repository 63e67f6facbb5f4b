/*
 * Forwards the root, the count and the binding component unchanged to the superclass constructor,
 * and adds no fields or methods.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PlainBase extends d1.e_2 {

    /*
     * Constructor
     */
    public PlainBase(@NonNull View root, int localFieldCount, @Nullable Object _bindingComponent) {
        super(root, localFieldCount, _bindingComponent);
    }
}
