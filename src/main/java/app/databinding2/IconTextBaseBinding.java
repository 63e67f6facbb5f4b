/*
 * Abstract base that stores an AppCompat image view and text view for subclasses. Its constructor
 * forwards the root view and the given object to e_2, with 0 as the middle argument.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class IconTextBaseBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconTextBaseBinding(Object object, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        super(view, 0, object);
        this.imageView = appCompatImageView;
        this.textView = appCompatTextView;
    }

}
