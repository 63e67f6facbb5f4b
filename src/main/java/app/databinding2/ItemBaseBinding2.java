/*
 * Holds a title, an icon and a check image for a list item. Its inflate hands R.layout.item_base
 * to p0 and returns the result as this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;
import d1.e_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding2 extends d1.e_2 {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView titleText;
    public final ImageView iconImage;
    public final ImageView checkImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Unlike the sibling bases, the root comes first and the binding component last. iconImage and
     * checkImage are both ImageView, so swapping them compiles.
     */
    public ItemBaseBinding2(View _root, ImageView iconImage, ImageView checkImage, TextView titleText, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.checkImage = checkImage;
    }

    public static ItemBaseBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.item_base, parent, attachToParent, null);
    }
}
