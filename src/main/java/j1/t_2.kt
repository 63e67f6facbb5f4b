package j1

import com.android.billingclient.api.AcknowledgePurchaseParams

/** Play Billing's AcknowledgePurchaseParams under its R8 name; [b] is the purchase token. */
class t_2(val kind: Int, val flags: Int) {
    @JvmField
    var b: String? = null

    fun build(): AcknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(b!!).build()
}
