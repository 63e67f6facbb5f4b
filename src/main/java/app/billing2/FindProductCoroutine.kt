package app.billing2

import billing.ProductDetails
import billing.ProductDetailsRequest
import billing.ProductParamsBuilder
import com.bumptech.glide.queryProductDetails
import eq.l1
import nativead.NativeAdHolder

/**
 * Returns null when there is no billing client, when the response code is non-zero, or when no
 * returned product matches id.
 */
suspend fun findProduct(
    manager: BillingRepository,
    id: String,
    type: String
): ProductDetails? {
    val client = manager.billingClient ?: return null
    val productList = arrayListOf(
        ProductParamsBuilder().also {
            it.productId = id
            it.productType = type
        }.build()
    )
    val productListHolder = NativeAdHolder(0)
    productListHolder.setProductList(productList)
    val productResult =
        queryProductDetails(client, ProductDetailsRequest(productListHolder))
    if (productResult.billingResult.responseCode != 0) return null
    return productResult.productDetailsList?.find { it.productId.l1(id, false) }
}
