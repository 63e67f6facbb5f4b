/*
 * One listener class serves both clickable views of the free-trial dialog, branching on its
 * action. Action 0 reports true through owner.onResult and then dismisses; any other action starts
 * a purchase for the request held in the view model's state.
 */
package app.iap.dialog

import android.view.View
import billing.products.PurchaseRequest
import app.billing.PurchaseViewModel

class DialogClickListener(private val owner: FreeTrialDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> { // handleIconClick
                owner.onResult?.invoke(true)
                owner.dismiss()
            }
            else -> { // handleSubtitleClick
                // The state is read as a pair whose second element is the purchase request; a null
                // state or null request ends the click with no effect.
                val purchaseState = owner.viewModel.uiState.value as Pair<*, *>?
                val purchaseRequest = purchaseState?.second as PurchaseRequest? ?: return

                val iapLauncherInstance = PurchaseViewModel.getInstance()

                // requireActivity throws if the dialog is no longer attached to an activity.
                val purchaseLauncherActivity = owner.requireActivity()

                iapLauncherInstance.launchPurchase(
                    activity = purchaseLauncherActivity,
                    purchase = purchaseRequest
                )
            }
        }
    }
}
