/*
 * Abstract binding that keeps one fragment container in a final field and passes the root, layout
 * id 0 and the component to its superclass.
 */
package app.databinding2;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

import d1.e_2;

public
abstract
class FragmentHostBinding
extends e_2 {
    public FragmentHostBinding(
            Object component
            , View root
            , FragmentContainerView container
    ) {
        super(root, 0, component);
        this.fragmentContainer = container;
    }

    public final FragmentContainerView fragmentContainer;
}
