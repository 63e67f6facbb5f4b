/*
 * Abstract holder of an icon, a label and their root ConstraintLayout, set once by the
 * constructor, plus a constant layoutId.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class TextImageBinding extends e_2 {
    public static final int layoutId;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;
    public final ConstraintLayout rootLayout;

    static {
        // layoutId is final, so this 0 is its only value.
        layoutId = 0;
    }

    /**
     * Arguments arrive as icon, root layout, then label, which differs from the field order.
     */
    public TextImageBinding(Object obj, View view, AppCompatImageView imageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView) {
        super(view, 0, obj);
        this.iconImage = imageView;
        this.rootLayout = constraintLayout;
        this.labelText = appCompatTextView;
    }
}
