package app.enummap

import com.example.antivirus.applock.clean.billing.ui.activities.BillingProvider
import com.example.antivirus.applock.clean.billing.ui.activities.MainIAPActivity
import adapters.IapAdapter
import app.util3.AppUtils

// k selects the created value: 0 billing provider, 1 product adapter, else opens the privacy policy
internal class MainIapFactory(
    private val activity: MainIAPActivity,
    private val k: Int
) : () -> Any {
    /**
     * Each call to k 0 or 1 builds a new instance; the else branch is called for its side effect.
     */
    override operator fun invoke(): Any = when (k) {
        0 -> BillingProvider(
            activity.billingManager
        )
        // A tapped request is written to saleResultLive (IapAdapter.select).
        1 -> IapAdapter(activity)
        else -> AppUtils.openPrivacyPolicy(
            activity
        )
    }
}
