/*
 * Holds a layout's single FrameLayout container in a final field and passes the root and component
 * to e_2 with flags 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import d1.e_2;

public abstract class FrameBinding extends e_2 {
    public static final int DEFAULT_FLAGS = 0;

    public final FrameLayout container;

    public FrameBinding(Object dataBindingComponent, View root, FrameLayout container) {
        super(root, 0, dataBindingComponent);
        this.container = container;
    }
}
