/*
 * Abstract holder for a single SuggestionSaleLayout fixed at construction. A static inflate helper
 * hands a fixed layout resource to e_2.p0.
 */
package app.databinding2;

import android.view.View;

import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout;

import d1.e_2;

public abstract class SuggestionSaleBinding extends e_2 {
    public static final int DEFAULT_VALUE;
    public final SuggestionSaleLayout suggestionSale;

    static {
        DEFAULT_VALUE = 0;
    }

    public SuggestionSaleBinding(Object obj, View view, SuggestionSaleLayout suggestionSaleLayout) {
        super(view, 0, obj);
        this.suggestionSale = suggestionSaleLayout;
    }

    /**
     * The layout id is always R.layout.item_suggestion_sale, and parent and attachToParent pass
     * through unchanged with null last.
     */
    public static SuggestionSaleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return d1.e_2.p0(inflater, com.eliteantivirus.booster.applock.R.layout.item_suggestion_sale, parent, attachToParent, null);
    }
}
