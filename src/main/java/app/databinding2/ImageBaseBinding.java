/*
 * Holds three icons, a divider and a title for subclasses, each a final field set once from the
 * constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final View divider;
    public final ImageView iconThree;
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * The three ImageView parameters come first, in the order one, two, three. A swapped pair
     * still compiles.
     */
    public ImageBaseBinding(Object _bindingComponent, View _root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, View divider, TextView titleText) {
        super(_root, 0, _bindingComponent);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.divider = divider;
        this.titleText = titleText;
    }
}
