/*
 * Abstract pass-through that forwards root, level and component to e_2.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class LayoutBindingBaseA extends e_2 {

    public LayoutBindingBaseA(View root, int apiLevel, Object component) {
        super(root, apiLevel, component);
    }
}
