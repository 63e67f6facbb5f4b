package app.iap.dialog

import androidx.lifecycle.LiveData
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.flow.queryWithTimeout
import app.billing.PurchaseViewModel
import billing.products.PurchaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launcher.CoroutineLauncher

object TrialDialogHelper {

    private val dialogTag = FreeTrialDialog::class.java.name

    /**
     * Attempt to get trial products within timeout
     */
    private suspend fun fetchWithTimeout(): List<PurchaseRequest>? {
        return try {
            // The limit is 5000 ms, or 5 s.
            val timeout = 5000L

            val products = PurchaseViewModel.getInstance().inAppPurchases

             withContext(Dispatchers.Main) { queryWithTimeout(timeout, products as LiveData<List<PurchaseRequest>?>) }
        } catch (e: Exception) {
            // Any exception here becomes null, which showIfNeeded treats the same as having no
            // trial offer.
            null
        }
    }

    /**
     * Show Free Trial Dialog if needed
     */
    fun showIfNeeded(
        activity: FragmentActivity,
        onResult: (Boolean) -> Unit
    ) {
        val iapLauncher = PurchaseViewModel.getInstance()
        val fragmentManager = activity.supportFragmentManager

        // If a dialog with this tag is already attached, nothing is fetched and onResult is never
        // called.
        if (  fragmentManager.findFragmentByTag(dialogTag) == null) {
            activity.lifecycleScope.launch {
                val products = fetchWithTimeout()
                // The dialog shows only if at least one product has a freeTrialOffer. A null or
                // empty list reports false.
                if ((products?.find { it.freeTrialOffer != null }) != null) {
                    CoroutineLauncher.launch(activity) {
                        val dialog = FreeTrialDialog()
                        dialog.onResult = onResult
                        dialog.show(fragmentManager, dialogTag)
                    }
                } else {
                    onResult(false)
                }

            }
        }
    }


}
