/*
 * Abstract holder pairing a row layout with its text, both stored in final fields after the
 * constructor forwards the view, 0 and the component to the parent.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import d1.e_2;

public abstract class LinearTextBinding2 extends e_2 {

    public final LinearLayout rowLayout;

    public final TextView rowText;
    public LinearTextBinding2(Object component, View view
            , LinearLayout rowLayout, TextView rowText) {
        super(view, 0, component);
        this.rowLayout = rowLayout;
        this.rowText = rowText;
    }

}
