package billing.products

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.eliteantivirus.booster.applock.R

/** The purchase result screen's states, with its icon, title, message and button text. */
enum class PurchaseStatus(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int,
    @StringRes val buttonRes: Int,
) {
    Success(R.drawable.iap_result_success_icon, R.string.iap_result_success_title, R.string.iap_result_success_message, R.string.iap_result_success_button),
    Failed(R.drawable.iap_result_failed_icon, R.string.iap_result_failed_title, R.string.iap_result_failed_message, R.string.iap_result_failed_button),
    Expiry(R.drawable.iap_result_failed_icon, R.string.iap_result_expiry_title, R.string.iap_result_expiry_message, R.string.iap_result_expiry_button),
}
