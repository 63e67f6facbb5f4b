/*
 * Abstract holder for a dialog with title, subtitle, action and cancel texts plus a RecyclerView.
 * The constructor forwards component and root to e_2 with 0 and stores the views, and the static
 * inflate method obtains an instance through e_2.p0.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class RecyclerTextBinding2 extends e_2 {
    public static final int DEFAULT_FLAGS;
    public final AppCompatTextView titleText;
    public final AppCompatTextView cancelText;
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView actionText;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The constructor takes title, subtitle, list, action, cancel in that order, which differs
     * from the field order; the four AppCompatTextViews can be swapped without a compile error.
     */
    public RecyclerTextBinding2(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView subtitleText, RecyclerView recyclerView, AppCompatTextView actionText, AppCompatTextView cancelText) {
        super(_root, 0, _bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.cancelText = cancelText;
    }

    /** Inflates dialog_rate and binds it (DataBinderMapperImpl builds the concrete binding). */
    public static RecyclerTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Forwards the inflater, parent and attach flag unchanged, fixes the layout to dialog_rate
        // and passes null as the last argument.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.dialog_rate, parent, attachToParent, null);
    }
}
