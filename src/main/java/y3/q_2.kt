package y3

import com.android.billingclient.api.ProductDetailsResult

/** Play Billing's ProductDetailsResult: [a] the result, [b] the product details. */
class q_2(@JvmField val a: j_2, @JvmField val b: List<p_2>?) {
    constructor(result: ProductDetailsResult) : this(j_2(result.billingResult), result.productDetailsList?.map(::p_2))
}
