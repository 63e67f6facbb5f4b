/*
 * Abstract e_2 subclass holding an ImageView and two TextViews, plus a static inflate that hands
 * the item_clipboard layout to e_2.p0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ThreeViewItemBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ThreeViewItemBinding(Object bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ThreeViewItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes the inflater, layout, parent, attach flag and a null final argument, and returns
        // p0's result as this type without a cast.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_clipboard, parent, attachToParent, null);
    }
}
