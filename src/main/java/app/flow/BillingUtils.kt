package app.flow

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Window
import android.widget.Toast
import app.billing2.BillingRepository
import android.content.Intent
import com.eliteantivirus.booster.applock.R
import billing.products.PackageType
import java.time.Period

/** Billing helpers: the catalogue's product ids, billing periods, price texts and purchase-screen windows. */
object BillingUtils {
    val subscriptionIds: List<String> = listOf("subscription_premium_virus_cleaner")

    val lifetimeIds: List<String> = PackageType.entries.mapNotNull { it.productId }

    val subscriptionProductIds: Set<String> = subscriptionIds.toSet()

    val trackedProductIds: Set<String> = (subscriptionIds + lifetimeIds).toSet()

    /** Every product id of the catalogue, subscriptions first. */
    val items: List<String> get() = subscriptionIds + lifetimeIds

    /** Asks Play again for the user's purchases; the premium state follows their answer. */
    @JvmStatic
    fun restorePurchases(activity: Activity, repository: BillingRepository) {
        repository.queryPurchases()
        Toast.makeText(activity, R.string.purchases_restored, Toast.LENGTH_SHORT).show()
    }

    /** The premium entry is a lifetime product if there is one, else a subscription. */
    val preferredIds: List<String> get() = lifetimeIds

    val fallbackIds: List<String> get() = subscriptionIds

    /** Days in an ISO-8601 billing period such as P1W, P1M or P1Y (a month counts 30 days, a year 365). */
    @JvmStatic
    fun periodToDays(period: String): Int = Period.parse(period).let { it.years * 365 + it.months * 30 + it.days }

    /** [text] in bold, to stand out inside an offer sentence. */
    @JvmStatic
    fun styleText(context: Context, text: String): CharSequence = SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    fun createPriceSpan(context: Context, price: String): CharSequence = styleText(context, price)

    /** Sizes a dialog's window to [widthFraction] of the screen width. */
    @JvmStatic
    fun setDialogWidth(widthFraction: Float, window: Window) {
        val width = (window.context.resources.displayMetrics.widthPixels * widthFraction).toInt()
        window.setLayout(width, window.attributes.height)
    }

    @JvmStatic
    fun exitScreen(activity: Activity) {
        activity.finish()
    }

    /** After a successful purchase the result screen simply closes. */
    @JvmStatic
    fun showPurchased(activity: Activity) = exitScreen(activity)

    /**
     * After a failed or expired purchase the result screen's button (Try again, Renew) reopens the
     * purchase screen in place of the result.
     */
    @JvmStatic
    fun showDefault(activity: Activity) {
        activity.startActivity(Intent().setClassName(activity, MAIN_IAP_ACTIVITY))
        exitScreen(activity)
    }

    /** The purchase screen, as the manifest declares it. */
    const val MAIN_IAP_ACTIVITY = "com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity"
}
