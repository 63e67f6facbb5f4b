/*
 * Holds two image views and a text view of an icon row for subclasses. The constructor passes the
 * view, 0 and the component to e_2 and stores the three views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

public abstract class ItemIconBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView clRoot;
    public final TextView icRow;
    public final ImageView cardTitleRow;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The component comes last here but first in the sibling bindings, and both images come before
     * the text, so callers must keep this order.
     */
    public ItemIconBinding(
        View view,
        ImageView clRoot,
        ImageView cardTitleRow,
        TextView icRow,
        Object bindingComponent) {
        super(view, 0, bindingComponent);
        this.clRoot = clRoot;
        this.icRow = icRow;
        this.cardTitleRow = cardTitleRow;
    }
}
