package ej

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.CompletableDeferred
import y3.j_2
import y3.p_2
import y3.q_2

/** billing-ktx's queryProductDetails listener: completes [deferred] with the result ([q_2]). */
class c_2(private val deferred: CompletableDeferred<Any?>) : ProductDetailsResponseListener {
    fun r(result: j_2, list: List<*>?) {
        deferred.complete(q_2(result, list?.map { it as? p_2 ?: p_2(it as ProductDetails) }))
    }

    override fun onProductDetailsResponse(result: BillingResult, list: List<ProductDetails>) = r(j_2(result), list)
}
