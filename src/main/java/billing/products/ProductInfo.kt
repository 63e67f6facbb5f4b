package billing.products

import com.android.billingclient.api.ProductDetails

/** A product for sale; [details] are Play's details once they have loaded. */
data class ProductInfo(val productId: String, val details: ProductDetails?)
