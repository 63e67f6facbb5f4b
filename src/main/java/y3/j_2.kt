package y3

import com.android.billingclient.api.BillingResult

/** Play Billing's BillingResult under its R8 name; [a] is the response code. */
class j_2(@JvmField val result: BillingResult) {
    @JvmField
    val a: Int = result.responseCode

    constructor(responseCode: Int, debugMessage: String) :
        this(BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(debugMessage).build())

    override fun toString() = result.toString()
}
