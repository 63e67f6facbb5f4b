/*
 * Holds typed references to five views of a row: a LinearLayout, an ImageView and three TextViews.
 * The class has no inflate method and no behaviour of its own. The constructor passes the root, 0
 * and the component to e_2 and then stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import d1.e_2;

public abstract class LinearTextBinding extends e_2 {

    public final LinearLayout rootView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView valueView;

    /**
     * The three TextView parameters share a type, so their order at call sites decides which field
     * gets which view.
     */
    public LinearTextBinding(Object component, View root, LinearLayout rootView,
                      android.widget.ImageView imageView,
                      android.widget.TextView titleView,
                      android.widget.TextView subtitleView,
                      android.widget.TextView valueView) {
        super(root, 0, component);
        this.rootView = rootView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }
}
