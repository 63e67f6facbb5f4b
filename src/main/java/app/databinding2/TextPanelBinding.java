/*
 * Holds a TextView and its ConstraintLayout card from the text_card layout. inflate passes that
 * layout, the parent and the attach flag to e_2.p0 with a null last argument and returns the
 * result.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.eliteantivirus.booster.applock.R;

import android.view.View;

import d1.e_2;

public abstract class TextPanelBinding extends e_2 {

    public final android.widget.TextView textView;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;

    public TextPanelBinding(Object component, View root, android.widget.TextView textView,
                     androidx.constraintlayout.widget.ConstraintLayout cardLayout) {
        // Views are stored only after the e_2 constructor returns.
        super(root, 0, component);
        this.textView = textView;
        this.cardLayout = cardLayout;
    }

    public static TextPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return e_2.p0(inflater, R.layout.text_card, parent, attachToParent, null);
    }
}
