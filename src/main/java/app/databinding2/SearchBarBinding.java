/*
 * Holds a search bar's input field, cancel text and start-search text for subclasses. The
 * constructor passes the root view, 0 and the component to e_2 and keeps the three views.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import d1.e_2;

public abstract class SearchBarBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView cancelButton;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView startSearching;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The order is input, then cancel, then start-search. Because both text views are
     * AppCompatTextView, swapping them would still compile but bind the wrong views.
     */
    public SearchBarBinding(Object rowComponent, View rootView, AppCompatEditText searchInput,
                            AppCompatTextView cancelButton,
                            AppCompatTextView startSearching) {
        super(rootView, 0, rowComponent);
        this.searchInput = searchInput;
        this.cancelButton = cancelButton;
        this.startSearching = startSearching;
    }
}
