package billing.products

/**
 * The packages offered for sale. Subscription packages are base plans of the subscription product
 * ([basePlanId]); the lifetime packages are one-time products ([productId]). [durationType]: 0
 * lifetime, 1 month, 2 week, 3 year. A sale package names its [offer] and the [regular] package
 * its discount is counted from.
 */
enum class PackageType(
    val basePlanId: String?,
    val productId: String?,
    val durationType: Int,
    val offer: String? = null,
    private val regularName: String? = null,
) {
    Weekly("weekly", null, 2),
    LifetimeSale50(null, "lifetime_sale_50_iap_virus_cleaner", 0, "one_last_chance", "Lifetime"),
    Monthly("monthly", null, 1),
    WeeklySale("weekly-sale", null, 2, "weekly_surprise_offer", "Weekly"),
    Yearly("yearly", null, 3),
    YearlyTrial("yearly-trial", null, 3),
    YearlySale("yearly-sale", null, 3, "golden_year_discount", "Yearly"),
    Lifetime(null, "lifetime_iap_virus_cleaner", 0);

    val packageId: Int get() = ordinal

    val regular: PackageType? get() = regularName?.let { valueOf(it) }

    companion object {
        @JvmStatic
        fun ofBasePlan(basePlanId: String?): PackageType? = entries.firstOrNull { it.basePlanId == basePlanId }

        @JvmStatic
        fun ofProduct(productId: String?): PackageType? = entries.firstOrNull { it.productId == productId }
    }
}
