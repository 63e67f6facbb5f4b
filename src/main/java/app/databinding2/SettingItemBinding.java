/*
 * Abstract holder for a card, a content ConstraintLayout and a text view, assigned once in the
 * constructor, plus a DEFAULT_VALUE constant of 0.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d1.e_2;

public abstract class SettingItemBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final TextView settingText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The int handed to e_2 is always 0, and obj is forwarded as its third argument.
     */
    public SettingItemBinding(Object obj, View view, CardView cardView2, ConstraintLayout constraintLayout, TextView textView) {
        super(view, 0, obj);
        this.cardView = cardView2;
        this.contentLayout = constraintLayout;
        this.settingText = textView;
    }
}
