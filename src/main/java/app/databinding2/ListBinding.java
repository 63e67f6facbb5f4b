/*
 * Abstract binding that keeps a list screen's title, two icons, a layout and a recycler view in
 * final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public
abstract
class ListBinding
extends e_2 {
    public ListBinding(
            Object component
            , View root
            , TextView titleView
            , ImageView successView
            , LinearLayout container
            , ImageView view0
            , RecyclerView childrenContainer
    ) {
        // successView becomes iconView, container listLayout, view0 arrowView and
        // childrenContainer recyclerView. The two ImageView parameters can be swapped at a call
        // site without a compile error.
        super(root, 0, component);
        this.titleView = titleView;
        this.iconView = successView;
        this.listLayout = container;
        this.arrowView = view0;
        this.recyclerView = childrenContainer;
    }
    public static final int FLAG_NONE =
            0;
    public final TextView titleView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final LinearLayout listLayout;
    public final RecyclerView recyclerView;
}
