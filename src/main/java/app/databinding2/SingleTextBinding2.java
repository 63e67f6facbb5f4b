package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

/**
 * Abstract holder for a single label text view.
 */
public abstract class SingleTextBinding2 extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView textLabel;

    static {
        DEFAULT_VALUE = 0;
    }

    public SingleTextBinding2(Object rowComponent, View rootView, AppCompatTextView textLabel) {
        // The base receives view, 0 and component. The label is kept here.
        super(rootView, 0, rowComponent);
        this.textLabel = textLabel;
    }
}
