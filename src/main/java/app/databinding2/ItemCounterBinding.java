/*
 * Holds the views of a counter card (a number text, a caption text and a root LinearLayout) for
 * subclasses to bind. The constructor hands the root view, 0 and the component object to e_2 and
 * keeps the three views in final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import d1.e_2;

public abstract class ItemCounterBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final TextView numberRow;
    public final LinearLayout allCounterRootLayout;
    public final TextView cardTitleCaptionRow;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The parameter order is number, caption, then layout, which differs from the field
     * declaration order; callers must pass by this position.
     */
    public ItemCounterBinding(Object rowComponent, View rootView, TextView numberRow,
                              TextView cardTitleCaptionRow,
                              LinearLayout allCounterRootLayout) {
        super(rootView, 0, rowComponent);
        this.numberRow = numberRow;
        this.cardTitleCaptionRow = cardTitleCaptionRow;
        this.allCounterRootLayout = allCounterRootLayout;
    }
}
