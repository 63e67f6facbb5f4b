package app.analytics

import app.bundle.BundleWrapper
import billing.products.PackageType

/** Adds the package a purchase-screen event is about; [kind] tells which screen event it is. */
class AnalyticsEvent(val packageType: PackageType, val kind: Int) : (BundleWrapper) -> Unit {
    override fun invoke(params: BundleWrapper) {
        params.putString("package_type", packageType.name)
    }
}
