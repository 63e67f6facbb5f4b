/*
 * Abstract binding that holds two ImageViews and two TextViews of an item layout, plus a static
 * inflate that creates one from junk_ignore_item.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class IconTextBinding extends e_2 {

    
    public static final int defaultState = 0;

    public final ImageView iconLeft;

    public final ImageView iconRight;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Unlike the other bindings here, this constructor takes the Object argument last, yet it is
     * still passed third to the superclass, after the view and a fixed 0. The first ImageView
     * becomes iconLeft and the second iconRight.
     */
    public IconTextBinding(View constraintLayout, ImageView imageView, ImageView imageView2, TextView textView, TextView textView2, Object oneButton) {
        super(constraintLayout, 0, oneButton);
        this.iconLeft = imageView;
        this.titleText = textView;
        this.iconRight = imageView2;
        this.subtitleText = textView2;
    }

    /** Inflates junk_ignore_item and binds it (DataBinderMapperImpl builds the concrete binding). */
    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.junk_ignore_item, parent, attachToParent, null);
    }
}
