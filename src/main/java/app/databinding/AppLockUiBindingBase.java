/*
 * Holds the app-lock container FrameLayout in a final field, after passing the root view, a zero
 * and the component argument to e_2.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import d1.e_2;

public abstract class AppLockUiBindingBase extends e_2 {
    public final FrameLayout frameLayout;

    public AppLockUiBindingBase(Object DataBindingComponent, View view, FrameLayout frameLayout) {
        super(view, 0, DataBindingComponent);
        this.frameLayout = frameLayout;
    }

}
