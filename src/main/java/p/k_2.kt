package p

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import y3.b_2
import y3.c0_2
import y3.e0_2

/**
 * Play Billing's request-timeout runnables: [kind] 17 answers a product-details query, 19 an
 * acknowledgement, with the timeout result.
 */
class k_2(val client: b_2, val listener: Any, val kind: Int) : Runnable {
    override fun run() {
        val result = e0_2.s
        when (kind) {
            17 -> {
                client.j(c0_2.a(24, 7, result))
                (listener as ProductDetailsResponseListener).onProductDetailsResponse(result.result, emptyList())
            }
            else -> {
                client.j(c0_2.a(24, 3, result))
                (listener as AcknowledgePurchaseResponseListener).onAcknowledgePurchaseResponse(result.result)
            }
        }
    }
}
