/*
 * Handles values observed by the in-app purchase screen, and k picks what the value is. With 0 it
 * is a load state: success and error log an analytics event, and the matching layout is shown.
 * With 1 it is the selected product, which may be null: the billing notice with a green, clickable
 * privacy-policy link goes into titleView, and the upgrade button gets its label. With any other k
 * it is the product list, which is handed to the adapter.
 */
package app.enummap

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import analytics.Analytics
import billing.products.LoadState
import billing.products.PurchaseRequest as ProductDetailItem
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity
import app.looping.AdsLoader as ProductTypes
import app.util3.BindingAdapters
import app.util3.BindingAdapters.Companion.applyClickSpan
import app.util3.BindingAdapters.Companion.applyColorSpan
import java.util.Locale

// k selects what is observed: 0 load state, 1 selected product, else the product list
internal class MainIapStateObserver(
    private val activity: MainIAPActivity,
    private val k: Int
) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        when (k) {
            0 -> {
                value as LoadState
                // Loading logs no event.
                if (value == LoadState.Success) {
                    Analytics.logEvent("main_iap_show_success", null)
                } else if (value == LoadState.Error) {
                    Analytics.logEvent("main_iap_fail", null)
                }
                // Each layout is visible only when the state equals its own value, so a state
                // other than these three hides all three layouts.
                com.bumptech.glide.setVisible(activity.binding.loadingLayout, value == LoadState.Loading)
                com.bumptech.glide.setVisible(activity.binding.errorLayout, value == LoadState.Error)
                com.bumptech.glide.setVisible(activity.binding.successLayout, value == LoadState.Success)
            }
            1 -> {
                value as ProductDetailItem?
                val privacyText = if (value == null) "" else SpannableStringBuilder().apply {
                    val pp = activity.getString(R.string.privacy_and_policy_iap)
                    // Both spans cover the whole string. For example, a 20-character policy text
                    // gets color and click over 0 to 20.
                    val x = pp.length
                    val span = SpannableStringBuilder(pp)
                    span.applyColorSpan(
                        activity,
                        R.color.FF219653,
                        0,
                        x
                    )
                    // MainIapFactory with k = 2 takes its else branch, which opens the privacy
                    // policy. The unchecked cast succeeds because function types are erased at
                    // runtime.
                    span.applyClickSpan(
                        0,
                        x,
                        @Suppress("UNCHECKED_CAST") (MainIapFactory(activity, 2) as () -> Unit)
                    )
                    // Lifetime products get pay-once wording with no price or period.
                    if (ProductTypes.isLifetime(
                            value
                        )
                    ) {
                        append(activity.getString(R.string.pay_once_payment_will_be_charged_to_your_google_account_at_confirmation_of_purchase_to_continue_agree_with))
                        append(span)
                    } else {
                        val isWeekly = ProductTypes.isWeekly(
                            value
                        )
                        // Any product that is neither lifetime nor weekly falls back to the yearly
                        // strings.
                        val r1 = if (isWeekly) R.string.price_with_week else R.string.price_with_year
                        val r2 = if (isWeekly) R.string.week else R.string.year
                        val basePrice = java.lang.String.format(
                            Locale.getDefault(),
                            activity.getString(r1),
                            value.price
                        )
                        // The trial wording takes the day count first and the formatted base price
                        // second.
                        if (value.trialDays != null) {
                            append(
                                java.lang.String.format(
                                    Locale.getDefault(),
                                    activity.getString(R.string.try_number_days_free_you_will_be_charged_with_price_year_after_trial_ends_billed_annually_cancel_anytime),
                                    value.trialDays,
                                    basePrice
                                )
                            )
                        } else {
                            // Without a trial, the arguments are the base price and the lowercased
                            // period word from r2.
                            append(
                                java.lang.String.format(
                                    Locale.getDefault(),
                                    activity.getString(R.string.charged_with_price_renews_automatically_every_week_cancel_anytime_on_google_play_to_continue_agree_with),
                                    basePrice,
                                    activity.getString(r2).lowercase()
                                )
                            )
                        }
                        append(span)
                    }
                }
                activity.binding.titleView.apply {
                    // Without LinkMovementMethod, the ClickableSpan in the text would not react to
                    // taps.
                    this.movementMethod = LinkMovementMethod.getInstance()
                    text = privacyText
                }
                // The trial label is shown only for a non-lifetime product that has trialDays. A
                // null product, a lifetime product or a missing trial all show upgrade_now.
                val upgradeMessage = if (value == null || ProductTypes.isLifetime(
                        value
                    ) || value.trialDays == null
                ) activity.getString(R.string.upgrade_now) else java.lang.String.format(
                    Locale.getDefault(),
                    activity.getString(R.string.start_number_days_trial),
                    value.trialDays
                )
                // uppercase() without arguments uses the default locale's case rules.
                activity.binding.upgradeButton.text = upgradeMessage.uppercase()
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<ProductDetailItem>?
                if (list != null) {
                    // A null list is ignored, so the adapter keeps showing the previous list.
                    activity.adapter.value.submitList(list)
                }
            }
        }
    }
}
