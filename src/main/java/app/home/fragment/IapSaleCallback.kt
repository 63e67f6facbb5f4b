/*
 * One callback type whose behavior is chosen by kind. Kind 0 casts the value to PurchaseRequest
 * and starts a purchase through the owner's view model. Kind 1 passes the Boolean straight to
 * selectTab for the IAP tab. Any other kind passes its negation.
 */
package app.home.fragment

import app.observers.TabType
import app.observers.TabPagerAdapter as TabHolder
import billing.products.PurchaseRequest

class IapSaleCallback(private val owner: HomeIapSaleFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val request = value as PurchaseRequest
                val activity = owner.requireActivity()
                owner.viewModel.launchPurchase(activity, request)
            }
            1 -> {
                val show = value as Boolean
                TabHolder.instance?.selectTab(TabType.IAP, show, null)
            }
            else -> {
                val visible = value as Boolean
                // For example, a premiumState value of true calls selectTab(IAP, false). When
                // TabHolder.instance is null, nothing happens.
                TabHolder.instance?.selectTab(TabType.IAP, !visible, null)
            }
        }
    }
}
