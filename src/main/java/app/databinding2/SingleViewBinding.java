/*
 * Abstract base that stores one view in the rootView field and passes root, 0 and bindings to e_2.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class SingleViewBinding extends e_2 {
    public final View rootView;

    public SingleViewBinding(Object bindings, View root, View view) {
        super(root, 0, bindings);
        this.rootView = view;
    }
}
