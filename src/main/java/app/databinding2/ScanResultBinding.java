/*
 * Abstract holder for a scan result row: an icon, a title, a status image, left and right images,
 * a divider and a separate rootView field. The root is passed to e_2 with a local field count of
 * 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ScanResultBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final ConstraintLayout contentLayout;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ImageView statusImage;
    public final TextView titleText;
    public final View rootView;
    public final View divider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScanResultBinding(Object bindingComponent, View root, View rootView, ImageView icon, ConstraintLayout contentLayout, ImageView leftImage, ImageView rightImage, ImageView statusImage, TextView titleText, View divider) {
        super(root, 0, bindingComponent);
        // rootView is a separate parameter from root, and only root goes to e_2.
        this.rootView = rootView;
        this.iconImage = icon;
        this.contentLayout = contentLayout;

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.statusImage = statusImage;
        this.titleText = titleText;
        this.divider = divider;
    }
}
