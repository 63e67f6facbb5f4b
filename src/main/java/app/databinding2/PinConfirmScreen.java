/*
 * Stores a second View beside the base view; unlike the other bindings here, the component is the
 * constructor's last argument.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class PinConfirmScreen extends e_2 {

    public final View rootView;

    public PinConfirmScreen(View baseView, View rootView, Object component) {
        super(baseView, 0, component);
        this.rootView = rootView;
    }
}
