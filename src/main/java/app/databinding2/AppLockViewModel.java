/*
 * Abstract e_2 subclass that only forwards the view, the int and the object to its base
 * constructor.
 */
package app.databinding2;

import android.view.View;

import d1.e_2;

public abstract class AppLockViewModel extends e_2 {
    public AppLockViewModel(View view, int i, Object obj) {
        super(view, i, obj);
    }
}
