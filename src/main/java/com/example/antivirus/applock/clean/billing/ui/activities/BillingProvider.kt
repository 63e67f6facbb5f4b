package com.example.antivirus.applock.clean.billing.ui.activities

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.billing.PurchaseViewModel
import billing.packagesale.PackageSaleMainViewModel

/**
 * The purchase screen's view model factory (MainIapFactory kind 0): its PackageSaleMainViewModel
 * works on the app's premium state.
 */
class BillingProvider(private val billingManager: PurchaseViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PackageSaleMainViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PackageSaleMainViewModel(billingManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
