package y3

import com.android.billingclient.api.PendingPurchasesParams

/** Play Billing's PendingPurchasesParams: [a] enables one-time products, [b] prepaid plans. */
class l_2 {
    @JvmField
    var a = false

    @JvmField
    var b = false

    fun build(): PendingPurchasesParams = PendingPurchasesParams.newBuilder().apply {
        if (a) enableOneTimeProducts()
        if (b) enablePrepaidPlans()
    }.build()
}
