/*
 * Handles taps on the sale screen's buttons. Action 0 buys the purchase request held in the view
 * model's sale state. Any other action logs the exit, runs the shared sale callback and closes the
 * activity.
 */
package app.enummap

import android.view.View
import android.widget.Toast
import analytics.Analytics
import app.analytics.AnalyticsEvent
import app.billing.PurchaseViewModel
import billing.packagesale.PackageSaleViewModel
import billing.products.PurchaseRequest
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity

class SaleClickListener(private val activity: IAPSaleActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> { val vm = activity.viewModel
                   // Reads the second element of the sale-state pair. If the state or that element
                   // is null, an error toast is shown and nothing is bought.
                   val gp = (vm.saleState.value as Pair<*, *>?)?.second as PurchaseRequest?
                   if (gp == null) Toast.makeText(activity, activity.getString(R.string.there_is_something_wrong), Toast.LENGTH_SHORT).show()
                   else { Analytics.logEvent("dialog_sale_upgrade_button_clicked", AnalyticsEvent(gp.packageType, 3)); (vm.billingManager as PurchaseViewModel).launchPurchase(activity, gp) } }
            else -> { Analytics.logEvent("dialog_sale_exit_clicked", AnalyticsEvent(activity.saleType.packageType, 4)); IAPSaleActivity.saleCallback?.invoke(); activity.finish() }
        }
    }
}
