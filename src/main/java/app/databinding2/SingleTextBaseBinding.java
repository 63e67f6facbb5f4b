/*
 * Abstract holder for a single text label kept in a final field after the constructor forwards
 * root, 0 and the component to the parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import d1.e_2;

public abstract class SingleTextBaseBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView labelText;
    public SingleTextBaseBinding(Object _bindingComponent,
                                View _root,
                                TextView labelText) {
        super(_root, 0, _bindingComponent);
        this.labelText = labelText;
    }

}
