/*
 * Abstract pass-through that forwards a view, an int and an object unchanged to e_2's constructor.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class BaseBinding3 extends e_2 {
    public BaseBinding3(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
