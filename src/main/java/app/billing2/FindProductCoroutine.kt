/*
 * Looks up one product's details through the repository's billing client. It returns null when
 * there is no client, when the query reports a nonzero response code, or when no returned product
 * matches the id.
 */
package app.billing2

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

suspend fun findProduct(
    manager: BillingRepository,
    id: String,
    type: String
): ProductDetails? {
    val client = manager.billingClient ?: return null
    val productList = arrayListOf(
        QueryProductDetailsParams.Product.newBuilder().also {
            it.setProductId(id)
            it.setProductType(type)
        }.build()
    )
    val productListHolder = QueryProductDetailsParams.newBuilder()
    productListHolder.setProductList(productList)
    val productResult =
        client.delegate.queryProductDetails(productListHolder.build())
    if (productResult.billingResult.responseCode != 0) return null
    // The match is case-sensitive, and a null list also gives null.
    return productResult.productDetailsList?.find { it.productId.equals(id, false) }
}
