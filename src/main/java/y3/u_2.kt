package y3

import com.android.billingclient.api.QueryProductDetailsParams

/** Play Billing's QueryProductDetailsParams.Product.Builder: [a] product id, [b] product type. */
class u_2 {
    @JvmField
    var a: String? = null

    @JvmField
    var b: String? = null

    fun a(): QueryProductDetailsParams.Product =
        QueryProductDetailsParams.Product.newBuilder().setProductId(a!!).setProductType(b!!).build()
}
