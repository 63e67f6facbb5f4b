/*
 * Routes clicks on the home sale banner by clickType. Type 0 logs a buy event and passes the
 * layout's stored purchase request to its buy callback, and does nothing if no request is stored.
 * Any other type logs a removal event when a request exists, then asks the visibility callback to
 * hide the banner.
 */
package app.billing.ui

import android.view.View
import analytics.Analytics
import app.analytics.AnalyticsEvent
import com.example.antivirus.applock.clean.billing.ui.custom.HomeSaleLayout

class HomeSaleClickListener(val layout: HomeSaleLayout, val clickType: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val instance = layout.purchaseRequest
                if (instance != null) {
                    Analytics.logEvent("home_banner_sale_buy_button_clicked", AnalyticsEvent(instance.packageType, 5))
                    val onEventCallback = layout.onBuyClickListener
                    onEventCallback?.invoke(instance) ?: Unit
                }
            }

            else -> {
                val instance = layout.purchaseRequest
                if (instance != null) {
                    Analytics.logEvent("home_banner_sale_remove_clicked", AnalyticsEvent(instance.packageType, 7))
                }
                // Hiding happens even when no request is stored, so a banner left empty by a null
                // update can still be dismissed.
                val onEventCallback = layout.visibilityListener
                onEventCallback?.invoke(false) ?: Unit
            }
        }
    }
}
