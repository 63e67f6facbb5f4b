package y3

import com.android.billingclient.api.QueryProductDetailsParams

/** Play Billing's QueryProductDetailsParams, built from its builder. */
class w_2(builder: jh.d_2) {
    @JvmField
    val a: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(builder.products).build()
}
