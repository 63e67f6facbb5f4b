package y3

import com.android.billingclient.api.ProductDetails

/** Play Billing's ProductDetails under its R8 name; [c] is the product id. */
class p_2(@JvmField val details: ProductDetails) {
    @JvmField
    val c: String = details.productId
}
