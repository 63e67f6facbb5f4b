package billing.products

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import y3.h_2

/**
 * A package offered for sale: the product, its subscription offer (null for a one-time product),
 * its price, the price it is discounted from ([priceDetail], empty when not on sale) and the free
 * trial days of its offer.
 */
data class PurchaseRequest(
    val productDetails: ProductDetails,
    val offerDetails: ProductDetails.SubscriptionOfferDetails?,
    val packageType: PackageType,
    val price: String,
    val priceAmountMicros: Long,
    val priceDetail: String,
    val discountPercent: Int,
    val trialDays: Int?,
    val lifetime: Boolean = false,
    val checked: Boolean = false,
    val bestValue: Boolean = false,
) {
    val id: String get() = productDetails.productId + "/" + (basePlanId ?: "")
    val type: PackageType get() = packageType
    val details: PackageType get() = packageType
    val basePlanId: String? get() = offerDetails?.basePlanId
    val isSelected: Boolean get() = checked
    val freeTrialOffer: ProductDetails.SubscriptionOfferDetails? get() = offerDetails?.takeIf { trialDays != null }
    val offerToken: String? get() = offerDetails?.offerToken

    /** The purchase flow's params for this package: its product and, for a subscription, its offer. */
    val flowParams: h_2
        get() = h_2(BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
                .apply { offerToken?.let { setOfferToken(it) } }.build(),
        )).build())
}
