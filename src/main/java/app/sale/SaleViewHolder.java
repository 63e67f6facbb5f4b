/*
 * Wires a sale banner inside a row: its close callback is a ScreenActionCallback tagged 23 and its
 * buy callback a LambdaDispatcher tagged 27, each holding this holder. Both are set once in the
 * constructor, and the binding itself is not kept.
 */
package app.sale;

import androidx.recyclerview.widget.RecyclerView;

import app.antivirus.activity.LambdaDispatcher;
import app.databinding2.SuggestionSaleBinding;
import app.enummap.ScreenActionCallback;

import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout;

public final class SaleViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ScreenHost listener;

    public SaleViewHolder(SuggestionSaleBinding binding, ScreenHost listener) {

        super(binding.getRoot());
        this.listener = listener;
        ScreenActionCallback screenActionCallback = new ScreenActionCallback(this, 23);
        SuggestionSaleLayout suggestionSale = binding.suggestionSale;
        suggestionSale.setOnCloseListener(screenActionCallback);
        suggestionSale.setOnBuyClickListener(new LambdaDispatcher(this, 27));
    }
}
