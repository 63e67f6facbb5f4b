/*
 * Holds one ImageView and one TextView, both final and set once in the constructor after the
 * superclass receives NO_FLAG.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class IconTitleBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;

    /*
     * Constructor
     */
    public IconTitleBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull ImageView iconView, @NonNull TextView titleView) {
        super(root, NO_FLAG, _bindingComponent);
        // The fields are unset during the super call, so any read of them at that point sees null.
        this.iconView = iconView;
        this.titleView = titleView;
    }
}
