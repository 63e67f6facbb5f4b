/*
 * Abstract base for a card row. It keeps the card, its content layout and the title and summary
 * texts in final fields. The root, 0 and bindings go to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import d1.e_2;

public abstract class CardRowBinding extends e_2 {
    public final CardView card;
    public final LinearLayout content;
    public final TextView summaryText;
    public final TextView titleText;

    /**
     * The title comes before the summary in the parameter list, the reverse of their field
     * declaration order.
     */
    public CardRowBinding(Object bindings, View root, CardView card2, LinearLayout content2, TextView titleText2, TextView summaryText2) {
        super(root, 0, bindings);
        this.card = card2;
        this.content = content2;
        this.titleText = titleText2;
        this.summaryText = summaryText2;
    }
}
