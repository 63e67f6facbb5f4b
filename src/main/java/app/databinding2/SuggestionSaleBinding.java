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

    /**
     * Holds the single sale layout view; the field is final and set only here.
     */
    public SuggestionSaleBinding(Object obj, View view, SuggestionSaleLayout suggestionSaleLayout) {
        super(view, 0, obj);
        this.suggestionSale = suggestionSaleLayout;
    }
}
