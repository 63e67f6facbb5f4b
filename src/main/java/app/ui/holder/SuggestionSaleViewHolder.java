/*
 * View holder that wires a sale layout's close and buy callbacks at construction. Both callbacks
 * are given this holder so they can reach its action listener.
 */
package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout;

import app.antivirus.activity.LambdaDispatcher;
import app.databinding2.SuggestionSaleBinding;
import app.enummap.ScreenActionCallback;
import app.suggestion.ActionListener;

public final class SuggestionSaleViewHolder extends RecyclerView.ViewHolder {
    public final ActionListener actions;

    public static final int VIEW_TYPE_SALE = 0;

    public SuggestionSaleViewHolder(SuggestionSaleBinding suggestionSaleBinding, ActionListener actionListener) {
        super(suggestionSaleBinding.getRoot());
        this.actions = actionListener;
        // The listeners are attached once here. Rebinding the holder does not replace them.
        ScreenActionCallback screenActionCallback = new ScreenActionCallback(this, 28);
        SuggestionSaleLayout suggestionSaleLayout = suggestionSaleBinding.suggestionSale;
        suggestionSaleLayout.setOnCloseListener(screenActionCallback);
        suggestionSaleLayout.setOnBuyClickListener(new LambdaDispatcher(this, 29));
    }
}
