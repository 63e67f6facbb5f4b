package app.billing.manager

import app.flow.BillingUtils
import billing.products.PackageType
import billing.products.PurchaseRequest
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import y3.p_2
import kotlin.math.roundToInt

/**
 * The packages on sale, from the product details the repository loaded ([source], keyed by
 * product id): each [PackageType] whose product (and, for a subscription, base plan) is offered,
 * with its price, the regular price and discount of a sale package, and the free-trial days of
 * its offer. [kind] 0 is the only list the app builds.
 */
class PurchaseListener(
    source: Flow<Map<String, p_2>?>,
    val manager: BillingManager,
    val kind: Int,
) : Flow<List<PurchaseRequest>> by source.map({ details -> packages(details.orEmpty()) }) {

    companion object {
        fun packages(details: Map<String, p_2>): List<PurchaseRequest> {
            val bases = PackageType.entries.mapNotNull { base(it, details) }.associateBy { it.packageType }
            return bases.values.map { request ->
                val regular = request.packageType.regular?.let(bases::get)
                if (regular == null || regular.priceAmountMicros <= 0) request
                else request.copy(
                    priceDetail = regular.price,
                    discountPercent = (100 - request.priceAmountMicros * 100.0 / regular.priceAmountMicros).roundToInt(),
                )
            }
        }

        private fun base(type: PackageType, details: Map<String, p_2>): PurchaseRequest? {
            if (type.productId != null) {
                val product = details[type.productId]?.details ?: return null
                val offer = product.oneTimePurchaseOfferDetails ?: return null
                return PurchaseRequest(product, null, type, offer.formattedPrice, offer.priceAmountMicros, "", 0, null)
            }
            val product = details.values.map { it.details }
                .firstOrNull { it.productType == "subs" && it.subscriptionOfferDetails?.any { o -> o.basePlanId == type.basePlanId } == true }
                ?: return null
            val offers = product.subscriptionOfferDetails!!.filter { it.basePlanId == type.basePlanId }
            // A plan's offer with a free phase is its free trial; it is preferred where there is one.
            val offer = offers.firstOrNull { trialDays(it) != null } ?: offers.first()
            val paid = offer.pricingPhases.pricingPhaseList.last()
            return PurchaseRequest(product, offer, type, paid.formattedPrice, paid.priceAmountMicros, "", 0, trialDays(offer))
        }

        private fun trialDays(offer: ProductDetails.SubscriptionOfferDetails): Int? =
            offer.pricingPhases.pricingPhaseList.firstOrNull { it.priceAmountMicros == 0L }
                ?.let { BillingUtils.periodToDays(it.billingPeriod) }
    }
}
