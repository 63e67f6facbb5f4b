/*
 * Abstract holder of an icon, three text views and a divider for one layout. It has a static
 * inflate helper that delegates to e_2.p0 with a fixed layout id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ResultItemBinding extends e_2 {
    public static final int layoutId;
    public final TextView countText;
    public final View dividerView;
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;

    static {
        layoutId = 0;
    }

    /**
     * The text arguments map in order to titleText, subtitleText and countText, and the trailing
     * View is the divider.
     */
    public ResultItemBinding(Object obj, View view, ImageView imageView, TextView textView, TextView textView2, TextView textView3, View view2) {
        super(view, 0, obj);
        this.iconImage = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.dividerView = view2;
    }

    public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes the item_draro_tor_layout id with the caller's inflater, parent and attach flag,
        // and null as the last argument. The result is returned as-is.
        return e_2.p0(inflater, R.layout.item_draro_tor_layout, parent, attachToParent, null);
    }
}
