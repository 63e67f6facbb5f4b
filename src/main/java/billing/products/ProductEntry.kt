package billing.products

/** A product the user bought, as kept in the premium cache (ACCOUNT_INFO). */
data class ProductEntry(
    val productId: String,
    val basePlanId: String,
    val productType: String,
    val isAutoRenewal: Boolean,
    val purchaseState: Int,
    val purchaseTime: Long,
    val expiryTime: Long,
    val billingPeriod: String,
    val formattedPrice: String,
    val priceAmountMicros: Long,
    val isPremium: Boolean,
)
