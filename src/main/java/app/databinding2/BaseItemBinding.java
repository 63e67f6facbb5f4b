/*
 * Abstract pass-through layer whose constructor forwards all three arguments unchanged to e_2.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class BaseItemBinding extends e_2 {
    public BaseItemBinding(View rootView, int localFieldCount, Object viewBindings) {
        super(rootView, localFieldCount, viewBindings);
    }
}
