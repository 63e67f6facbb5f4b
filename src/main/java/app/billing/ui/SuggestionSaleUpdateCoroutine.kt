/*
 * Fills a suggestion sale view from a purchase request using the same one-shot steps as the home
 * banner extension. The differences are that a null request triggers the close callback instead of
 * a visibility change, and the result goes to titleText. Only the first call has an effect,
 * because the stored request is what later calls check before returning.
 */
package app.billing.ui

import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.billing.ui.custom.SuggestionSaleLayout
import billing.products.PurchaseRequest
import app.flow.BillingUtils
import app.looping.AdsLoader
import java.util.Locale

public fun SuggestionSaleLayout.update(instance: PurchaseRequest?) {
    // Any stored value, including a request from an earlier call, makes this a no-op.
    if (this.purchaseRequest != null) {
        return
    }
    this.purchaseRequest = instance
    // The null is stored before the close callback runs, so no later call can refill this view.
    if (instance == null) {
        this.onCloseListener?.invoke() ?: Unit
        return
    }
    val period = instance.packageType
    val ordinal: Int = period.ordinal
    val action: Int
    // The headline depends only on the ordinal: 1 maps to one_last_chance, 3 to
    // weekly_surprise_offer, and every other value to golden_year_discount.
    if (ordinal != 1) {
        if (ordinal != 3) {
            action = R.string.golden_year_discount
        } else {
            action = R.string.weekly_surprise_offer
        }
    } else {
        action = R.string.one_last_chance
    }
    this.binding.actionText.setText(SuggestionSaleLayout.resolveString(this, action))
    // The discount is inserted into the percent_off pattern with the default locale and then
    // styled as a separate span.
    val string2: String = String.format(
        Locale.getDefault(),
        SuggestionSaleLayout.resolveString(this, R.string.percent_off),
        instance.discountPercent
    )
    val styledDiscount: CharSequence = BillingUtils.styleText(this.getContext(), string2)
    val styledPrice: CharSequence = BillingUtils.styleText(this.getContext(), instance.price)
    val lifetime: Boolean = AdsLoader.isLifetime(instance)
    val home_sale_text_suggestion = SpannableStringBuilder()
    home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.remove_all_ads))
    home_sale_text_suggestion.append(styledDiscount)
    // Both branches append the with text and the styled price; they differ only in what follows
    // the price.
    if (lifetime) {
        home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.with))
        home_sale_text_suggestion.append(styledPrice)
        home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.pay_once))
    } else {
        home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.with))
        home_sale_text_suggestion.append(styledPrice)
        // A non-lifetime, non-weekly package is given the year suffix.
        if (AdsLoader.isWeekly(instance)) {
            home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.append_week))
        } else {
            home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.append_year))
        }
        home_sale_text_suggestion.append(SuggestionSaleLayout.resolveString(this, R.string.cancel_anytime))
    }
    // The movement method is set before the text so that long offers can scroll inside titleText.
    this.binding.titleText.setMovementMethod(ScrollingMovementMethod())
    this.binding.titleText.setText(home_sale_text_suggestion)
}
