/*
 * Abstract holder for a card's divider, two icons and three texts, kept in final fields after the
 * superclass receives the root, layout id 0 and the component.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class CardBinding extends e_2 {
    public static final int FLAG_NONE = 0;
    public final ImageView actionIcon;
    public final ImageView iconView;
    public final TextView detailView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final View divider;

    /**
     * icon0 becomes iconView and icon1 actionIcon; swapping them at a call site still compiles.
     */
    public CardBinding(View root, View view0, ImageView icon0, ImageView icon1, TextView title, TextView subtitle, TextView view1, Object component) {
        super(root, 0, component);
        this.titleView = title;
        this.iconView = icon0;
        this.subtitleView = subtitle;
        this.detailView = view1;
        this.actionIcon = icon1;
        this.divider = view0;
    }
}
