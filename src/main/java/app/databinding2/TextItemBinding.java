/*
 * Abstract holder for a detail view with title, subtitle and value texts, an icon, a content
 * layout and left, middle and right texts, plus a static inflate helper.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class TextItemBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    /**
     * Six TextView fields share one declaration. The constructor takes them in a different order,
     * so same-typed arguments that a caller swaps still compile.
     */
    public final TextView leftText, middleText, rightText, titleText, subtitleText, valueText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextItemBinding(Object bindingComponent, View root, TextView titleText, TextView subtitleText, ImageView iconImage, TextView valueText, ConstraintLayout contentLayout, TextView leftText, TextView middleText, TextView rightText) {
        super(root, 0, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.contentLayout = contentLayout;
        this.leftText = leftText;
        this.middleText = middleText;
        this.rightText = rightText;
    }

    /** Inflates the duplicate photo's detail dialog (duplicate_photo_detail_dialog). */
    public static TextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToContainer) {
        // Passes the container and the attach flag straight through to p0, with null as the last
        // argument.
        return e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.duplicate_photo_detail_dialog, container, attachToContainer, null);
    }
}
