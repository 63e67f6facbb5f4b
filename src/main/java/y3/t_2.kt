package y3

import com.android.billingclient.api.Purchase

/** Play Billing's PurchasesUpdatedListener under its R8 name. */
interface t_2 {
    fun a(p0: j_2, list: List<Purchase>?)
}
