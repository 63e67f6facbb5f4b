/*
 * Holds one TextView. Its inflate builds a TitleTextBinding around a freshly inflated layout and,
 * on request, adds that layout to the parent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SingleTextBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final TextView textView;

    /*
     * Constructor
     */
    public SingleTextBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull TextView textView) {
        super(root, NO_FLAG, _bindingComponent);
        this.textView = textView;
    }

    /** Inflates a chip row (item_chip_title) and binds it. */
    public static SingleTextBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which the binding
        // needs, rather than the parent.
        View root = inflater.inflate(com.eliteantivirus.booster.applock.R.layout.item_chip_title, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        // This compiles only because TitleTextBinding is a subtype of this class.
        return new TitleTextBinding(root);
    }
}
