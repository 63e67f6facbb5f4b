/*
 * Abstract holder of typed references to five views of one layout: two RelativeLayouts, two
 * ImageViews and a title TextView, each set once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import d1.e_2;

public abstract class ActionItemBinding2 extends e_2 {
    public final RelativeLayout buttonLayout;
    public final RelativeLayout itemLayout;
    public final ImageView arrowImage;
    public final ImageView iconImage;
    public final TextView titleText;

    /**
     * Parameters come in a different order from the fields: the first ImageView is the icon, the
     * second the arrow, the first RelativeLayout the button layout and the second the item layout.
     */
    public ActionItemBinding2(Object obj, View view, ImageView imageView, TextView textView, RelativeLayout relativeLayout, ImageView imageView2, RelativeLayout relativeLayout2) {
        super(view, 0, obj);
        this.iconImage = imageView;
        this.titleText = textView;
        this.buttonLayout = relativeLayout;
        this.arrowImage = imageView2;
        this.itemLayout = relativeLayout2;
    }
}
