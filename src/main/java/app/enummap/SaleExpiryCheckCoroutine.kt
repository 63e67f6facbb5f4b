package app.enummap

import app.billing.PurchaseViewModel
import billing.packagesale.PackageSaleViewModel
import billing.state.PurchaseStateWaiter
import com.example.antivirus.applock.clean.billing.ui.activities.IAPSaleActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Closes the sale screen when the purchase state check on the main thread reports true. */
suspend fun checkSaleExpiry(activity: IAPSaleActivity) {
    val vm: PackageSaleViewModel = activity.viewModel
    val premiumState = (vm.billingManager as PurchaseViewModel).premiumState
    // The waiter block runs on the main dispatcher. A non-Boolean result makes the cast throw.
    val shouldClose = withContext(Dispatchers.Main, PurchaseStateWaiter(3000L, premiumState, null)) as Boolean
    if (!shouldClose) return
    // saleAction runs before finish, matching the exit button's order.
    IAPSaleActivity.saleCallback?.invoke()
    activity.finish()
}

/** The name IAPSaleActivity.onStart launches the check by. */
suspend fun SaleExpiryCheckCoroutine(activity: IAPSaleActivity) = checkSaleExpiry(activity)
