/*
 * Abstract e_2 subclass that holds one image view and two text views, passing the root and binding
 * component to e_2 with 0 as the middle argument.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class IconItemBinding extends e_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView descriptionView;

    /**
     * Stores the three views exactly as passed, with no null check, so a null argument stays null
     * in its field.
     */
    public IconItemBinding(Object bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView nameView, AppCompatTextView descriptionView) {
        super(root, 0, bindingComponent);
        this.iconView = iconView;
        this.nameView = nameView;
        this.descriptionView = descriptionView;
    }
}
