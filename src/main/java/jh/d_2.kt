package jh

import com.android.billingclient.api.QueryProductDetailsParams

/** Play Billing's QueryProductDetailsParams.Builder under its R8 name ([kind] 0). */
class d_2(val kind: Int) {
    var products: List<QueryProductDetailsParams.Product> = emptyList()

    fun g(productList: List<QueryProductDetailsParams.Product>) {
        products = productList
    }
}
