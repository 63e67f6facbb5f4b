/*
 * Holds one ConstraintLayout, rootLayout, for subclasses and passes the root, a local field count
 * of 0 and the binding component to the base.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBaseBinding2 extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ConstraintBaseBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_root, 0, _bindingComponent);
        this.rootLayout = rootLayout;
    }
}
