package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import d1.e_2;

/**
 * Base of a browser search-suggestion row: the search icon and the suggested text.
 */
public abstract class SearchResultBaseBinding extends e_2 {
    public final ImageView ivSearch;
    public final TextView tvSearchResult;

    public SearchResultBaseBinding(Object bindingComponent, View root, ImageView ivSearch, TextView tvSearchResult) {
        super(root, 0, bindingComponent);
        this.ivSearch = ivSearch;
        this.tvSearchResult = tvSearchResult;
    }
}
