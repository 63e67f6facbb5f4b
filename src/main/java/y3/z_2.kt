package y3

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import java.util.concurrent.Callable

/**
 * Play Billing's request callables, one class picked by [kind]: 0 queries product details
 * ([params] a [w_2]), 4 acknowledges a purchase ([params] a [j1.t_2]). The listener is the
 * library's listener for that request.
 */
class z_2(val client: b_2, val params: Any, val listener: Any, val kind: Int) : Callable<Any?> {
    override fun call(): Any? {
        when (kind) {
            0 -> client.queryProductDetails(params as w_2, listener as ProductDetailsResponseListener)
            else -> client.acknowledge(params as j1.t_2, listener as AcknowledgePurchaseResponseListener)
        }
        return null
    }
}
