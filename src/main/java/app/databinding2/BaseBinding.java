/*
 * Passes a root view, initial flags and an optional component straight to e_2 and adds no state of
 * its own.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class BaseBinding extends e_2 {
    public static final int DEFAULT_FLAGS = 0;

    public BaseBinding(View root, int dirtyFlags, Object dataBindingComponent) {
        super(root, dirtyFlags, dataBindingComponent);
    }
}
