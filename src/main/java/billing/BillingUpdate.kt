package billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

/** One update of the user's purchases from Play Billing: the call's result and the purchases it reported. */
data class BillingUpdate(val result: BillingResult, val purchases: List<Purchase>)
