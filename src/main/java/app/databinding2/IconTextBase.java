/*
 * Holds an AppCompat icon and a text view for a subclass binding. A static inflate passes a fixed
 * dialog layout to the superclass's p0, with null as the last argument.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class IconTextBase extends d1.e_2 {

    // Field configurations
    public static final int NO_FLAG;

    static {
        // Zero, passed as the superclass constructor's second argument.
        NO_FLAG = 0;
    }

    // Views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView text;

    /*
     * Constructor
     */
    public IconTextBase(@Nullable Object _bindingComponent, @NonNull View root, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView text) {
        super(root, NO_FLAG, _bindingComponent);
        // Both views are stored as given after super returns, and neither is checked for null.
        this.icon = icon;
        this.text = text;
    }

    /** Inflates dialog_clipboard_notice and binds it (DataBinderMapperImpl builds the concrete binding). */
    public static IconTextBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The parent and the attach flag go through unchanged.
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.dialog_clipboard_notice, parent, attachToParent, null);
    }
}
