/*
 * Abstract binding base that forwards the root view, layout id and component unchanged to its
 * superclass constructor.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public
abstract class BaseDataBinding
extends e_2 {
    public BaseDataBinding(
            View root
            , int layoutId
            , Object component
    ) {
        super(root, layoutId, component);
    }
}
