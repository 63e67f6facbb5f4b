package y3

import com.android.billingclient.api.BillingClient.BillingResponseCode

/** Play Billing's fixed BillingResults under their R8 names. */
object e0_2 {
    @JvmField
    val b = j_2(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support acknowledging purchases.")

    @JvmField
    val i = j_2(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.")

    @JvmField
    val l = j_2(BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.")

    @JvmField
    val r = j_2(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Client does not support ProductDetails.")

    @JvmField
    val s = j_2(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.")
}
