package app.billing2

import billing.products.Product
import billing.products.LoadState
import billing.products.ProductCatalog
import com.android.billingclient.api.queryProductDetails
import y3.q_2
import y3.u_2
import y3.w_2

internal class ProductLoader(val owner: BillingRepository) {

    /**
     * Returns without posting any state when there is no client. Otherwise it ends in Error or
     * Success.
     */
    suspend fun load() {
        val client = owner.billingClient ?: return

        // Issues one query per product type. For example, two "inapp" entries and one "subs" entry
        // give two queries.
        val groupedByType: MutableMap<String, MutableList<Product>> = mutableMapOf()
        for (entry in ProductCatalog.products) {
            groupedByType.getOrPut(entry.productType) { mutableListOf() }.add(entry)
        }

        try {
            for ((_, items) in groupedByType) {
                val paramsBuilder = jh.d_2(0)
                paramsBuilder.g(
                    items.map {
                        u_2().apply {
                            a = it.productId
                            b = it.productType
                        }.a()
                    }
                )
                // Any exception here, including the one mapProductDetails throws on an empty
                // result, stops the remaining types and posts Error. Types already merged stay in
                // productDetails.
                val result = q_2(client.delegate.queryProductDetails(w_2(paramsBuilder).a))
                val newValues = owner.mapProductDetails(result)
                val merged = owner.productDetails.value.orEmpty()
                // Map plus lets new entries replace existing ones with the same key.
                val combined = merged + newValues
                owner.productDetails.value = combined
            }
        } catch (ex: Exception) {
            owner.postState(LoadState.Error)
            return
        }
        owner.postState(LoadState.Success)
    }
}
