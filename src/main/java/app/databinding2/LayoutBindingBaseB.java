/*
 * Abstract pass-through that forwards root, level and component to e_2.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class LayoutBindingBaseB extends e_2 {

    public LayoutBindingBaseB(View root, int apiLevel, Object component) {
        super(root, apiLevel, component);
    }
}
