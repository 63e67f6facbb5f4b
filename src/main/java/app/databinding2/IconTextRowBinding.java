/*
 * Abstract base for a row binding that exposes six views: an icon, a title, an arrow, a subtitle,
 * a count text and a LinearLayout container. The constructor passes the root view, 0 and the given
 * object to e_2, then stores the views in parameter order; subclasses supply them.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import d1.e_2;

public abstract class IconTextRowBinding extends e_2 {
    public final ImageView iconImage;
    public final TextView titleText;
    public final ImageView arrowImage;
    public final TextView subtitleText;
    public final TextView countText;
    public final LinearLayout container;

    public IconTextRowBinding(Object object, View view, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, TextView textView3, LinearLayout linearLayout) {
        super(view, 0, object);
        this.iconImage = imageView;
        this.titleText = textView;
        this.arrowImage = imageView2;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.container = linearLayout;
    }
}
