/*
 * Creates PackageSaleViewModel for a ViewModelProvider, passing the billing view model and sale
 * name through.
 */
package billing.packagesale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.PurchaseActions
import app.billing.PurchaseViewModel

class PackageSaleViewModelFactory(
    billingManager: PurchaseViewModel,
    val packageSaleName: String
) : ViewModelProvider.Factory {
    /**
     * Kept as the PurchaseActions type that the view model constructor takes.
     */
    val billingManager: PurchaseActions = billingManager

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PackageSaleViewModel or any supertype of it, such as ViewModel; any other class
        // throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(PackageSaleViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PackageSaleViewModel(
                billingManager,
                packageSaleName
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
