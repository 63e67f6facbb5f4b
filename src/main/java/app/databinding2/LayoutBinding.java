/*
 * Abstract binding base with no fields; its constructor forwards all three arguments to d1.e_2
 * unchanged.
 */
package app.databinding2;

import android.view.View;

public abstract class LayoutBinding extends d1.e_2 {

    public LayoutBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }
}
