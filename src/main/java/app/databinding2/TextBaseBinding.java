/*
 * Holds a single AppCompatTextView title for subclasses and passes the root, a local field count
 * of 0 and the binding component to the base.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final AppCompatTextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextBaseBinding(Object _bindingComponent, View _root, AppCompatTextView titleText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
    }
}
