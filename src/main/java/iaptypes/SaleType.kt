package iaptypes

import androidx.annotation.StringRes
import billing.products.PackageType
import com.eliteantivirus.booster.applock.R

/**
 * The sale screens (IAPSaleActivity, named by PACKAGE_SALE_UI_KEY): the package on sale, its title,
 * its description (formatted with the price except for the lifetime sale) and the original price
 * shown crossed out (-1: none).
 */
enum class SaleType(
    val packageType: PackageType,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val initialPriceRes: Int = -1,
) {
    LifetimeSale(PackageType.LifetimeSale50, R.string.one_last_chance, R.string.sale_lifetime_description),
    WeeklySale(PackageType.WeeklySale, R.string.weekly_surprise_offer, R.string.sale_weekly_description),
    YearlySale(PackageType.YearlySale, R.string.golden_year_discount, R.string.sale_yearly_description),
}
