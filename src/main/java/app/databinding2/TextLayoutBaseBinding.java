/*
 * Holds a title TextView and a content ConstraintLayout as final fields set once in the
 * constructor, passing the root, a local field count of 0 and the binding component to the base.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextLayoutBaseBinding(Object _bindingComponent, View _root, TextView titleText, ConstraintLayout contentLayout) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
