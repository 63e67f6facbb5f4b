/*
 * Abstract base for a search panel. It holds a title, close icon, search input, result list and
 * empty-state text as final fields. The root, 0 and bindings go to the e_2 constructor.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import d1.e_2;

public abstract class SearchBarBinding2 extends e_2 {
    public static final int sNoFlags = 0;
    public final AppCompatImageView closeIcon;
    public final AppCompatTextView emptyText;
    public final RecyclerView resultList;
    public final AppCompatEditText searchInput;
    public final AppCompatTextView titleView;

    /**
     * Views are assigned in parameter order, which differs from the field declaration order;
     * subclasses must pass them by position.
     */
    public SearchBarBinding2(Object bindings, View root, AppCompatTextView titleView2, AppCompatImageView closeIcon2, AppCompatEditText searchInput2, RecyclerView resultList2, AppCompatTextView emptyText2) {
        super(root, 0, bindings);
        this.titleView = titleView2;
        this.closeIcon = closeIcon2;
        this.searchInput = searchInput2;
        this.resultList = resultList2;
        this.emptyText = emptyText2;
    }
}
