/*
 * Holds a title row's text, divider and ConstraintLayout root for subclasses. The constructor
 * passes the root view, 0 and the component to e_2 and stores the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class ItemTitleBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout clRoot;
    public final View dividerTitle;
    public final TextView titleRow;
    /** The settings list's names for the title and the row. */
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemTitleBinding(Object rowComponent, View rootView, TextView titleRow,
                            View dividerTitle,
                            ConstraintLayout clRoot) {
        super(rootView, 0, rowComponent);
        this.titleRow = titleRow;
        this.dividerTitle = dividerTitle;
        this.clRoot = clRoot;
        // titleText and rootLayout refer to the same objects as titleRow and clRoot, so a change
        // made through either name is seen through the other.
        this.titleText = titleRow;
        this.rootLayout = clRoot;
    }
}
