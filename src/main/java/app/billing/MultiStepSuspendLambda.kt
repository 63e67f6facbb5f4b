/*
 * Routes two-argument suspend calls from several view models to one transform each, chosen by a
 * case number set at construction. Cases 0 and 3 pass through runSuspended, where case 0 merges
 * purchase lists and any other case builds a scan summary. Cases 1, 2 and 4 reshape sale packages,
 * APK rows and settings rows. Higher cases act as flow transforms that apply the owner function
 * and emit its result to the given collector. Each case casts the owner to the type it expects, so
 * the case number and the owner must match.
 */
package app.billing

import app.antivirus.settings.AntivirusSettingsViewModel
import app.antivirus.settings.MainViewModel
import app.antivirus.settings.ScanStatus
import app.antivirus.settings.ScanSummary
import app.antivirus.settings.SettingKey
import app.antivirus.settings.SettingViewItem
import app.base.BaseViewModel
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.features.Prefs
import app.scan.model.ApkFileScanningInfo
import app.sorting.ItemComparator
import app.util3.BindingAdapters
import model.ApkEntity
import billing.packagesale.PackageSaleMainViewModel
import billing.products.PackageType
import billing.products.PurchaseRequest
import com.android.billingclient.api.Purchase
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.flow.FlowCollector

internal class MultiStepSuspendLambda(
    private val caseId: Int,
    private val owner: Any?,
) : suspend (Any?, Any?) -> Any? {
    /** The argument order the view models build it with: owner, an unused slot, the case. */
    constructor(owner: Any?, @Suppress("UNUSED_PARAMETER") unused: Any?, caseId: Int) : this(caseId, owner)

    /**
     * Any caseId other than 0 takes the scan-summary branch, which is how case 3 reaches
     * buildScanSummary.
     */
    suspend fun runSuspended(products: List<*>?, subscriptions: List<*>?): Any? =
        when (caseId) {
            0 -> {
                with(owner as PurchaseViewModel) { updateDetail(products, subscriptions) }
            }

            else -> {
                with(owner as MainViewModel) { buildScanSummary(products, subscriptions) }
            }
        }

    override suspend operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseId) {
            0 -> {
                runSuspended(p1 as List<*>?, p2 as List<*>?)
            }

            1 -> {
                // A null selected request leaves every product unchecked.
                val status = p1 as PurchaseRequest?
                val products = p2 as List<PurchaseRequest>?
                with(owner as PackageSaleMainViewModel) { applyPurchaseFlags(products, status) }
            }

            2 -> {
                val apkScanningInfo = p1 as ApkFileScanningInfo?
                val ignoredPackageNames = p2 as Set<String>?
                with(owner as BaseViewModel) { buildApkItems(apkScanningInfo, ignoredPackageNames) }
            }

            3 -> {
                runSuspended(p1 as List<*>?, p2 as List<*>?)
            }

            4 -> {
                val appInList = p1 as List<SettingViewItem>?
                val isPremium = p2 as Boolean?
                with(owner as AntivirusSettingsViewModel) { buildSettingItems(appInList, isPremium) }
            }
            5 -> {
                // Transforms the value and emits the result downstream
                val emissionCollector = p1 as FlowCollector<Any?>
                emissionCollector.emit((owner as suspend (Any?) -> Any?).invoke(p2))
            }
            else -> {
                // Combines the two latest values and emits the result downstream
                val emissionCollector = p1 as FlowCollector<Any?>
                // Only the first two elements of the array are read.
                val (eventOrPurchase, lastAction) = p2 as Array<Any?>
                emissionCollector.emit((owner as suspend (Any?, Any?) -> Any?).invoke(eventOrPurchase, lastAction))
            }
        }
}

/**
 * The lists arrive from the combined in-app and subscription flows in LaunchFlowLambda. The
 * selected item is read from the billing manager on each call.
 */
private suspend fun PurchaseViewModel.updateDetail(products: List<*>?, subscriptions: List<*>?): Any? {
    @Suppress("UNCHECKED_CAST")
    val details = PurchaseViewModel.queryInAppPurchases(this, products as List<Purchase?>?)
    @Suppress("UNCHECKED_CAST")
    val subs = PurchaseViewModel.toSubscriptions(this, subscriptions as List<Purchase?>?, billingManager.selectedItem)
    val result = PurchaseViewModel.mergePurchases(this, details, subs)
    // Publishes to the purchases as well as returning, so every emission updates the screen state.
    _purchases.k(result)
    return result
}

/**
 * Danger outranks risk: any dangerous item gives DANGEROUS, otherwise any risk gives RISK, and
 * only when both lists are empty does the last scan time decide. If either list is null, the
 * result is EVER_SCANNING with zero counts.
 */
private fun MainViewModel.buildScanSummary(dangerous: List<*>?, risks: List<*>?): ScanSummary =
    if (dangerous != null && risks != null) {
        val status = when {
            dangerous.size > 0 -> ScanStatus.DANGEROUS
            risks.size > 0 -> ScanStatus.RISK
            else -> {
                val lastScan = Prefs.sharedPreferences.getLong("TIME_SCAN_VIRUS", 0L)
                when {
                    lastScan <= 0L -> ScanStatus.EVER_SCANNING
                    // 86400000 ms = one day
                    (System.currentTimeMillis() - lastScan) / 86400000 >= 2L -> ScanStatus.TO_LONG_TIME_NOT_SCAN
                    else -> ScanStatus.SAFE
                }
            }
        }
        ScanSummary(status, dangerous.size, risks.size)
    } else {
        ScanSummary(ScanStatus.EVER_SCANNING, 0, 0)
    }

/**
 * Works on a copy of the incoming rows and treats a null premium flag as not premium. Premium
 * lists get MY_SUBSCRIPTION appended after sorting, so it stays last. Other lists get IN_HOUSE_ADS
 * before sorting, so the comparator places it, and UPGRADE_PREMIUM is inserted at the front after
 * sorting. A row that is already present is not added again.
 */
private fun AntivirusSettingsViewModel.buildSettingItems(appInList: List<SettingViewItem>?, isPremium: Boolean?): List<SettingViewItem> {
    val items = appInList?.toMutableList() ?: mutableListOf()
    var items2add: SettingViewItem? = null

    if(isPremium == true) {
        items.sortWith(ItemComparator(24))
        if (items.indexOfFirst { it.id == SettingKey.MY_SUBSCRIPTION } < 0) {
            items2add = SettingViewItem(SettingKey.MY_SUBSCRIPTION, R.string.my_subscription, isSwitchable = false)
        }
    }

    if (isPremium != true) {
        if (items.indexOfFirst { it.id == SettingKey.IN_HOUSE_ADS } < 0) {
            items.add(SettingViewItem(SettingKey.IN_HOUSE_ADS, -1, isSwitchable = false))
        }

        items.sortWith(ItemComparator(25))
        if (items.indexOfFirst { it.id == SettingKey.UPGRADE_PREMIUM } < 0) {
            items2add = SettingViewItem(SettingKey.UPGRADE_PREMIUM, -1, isSwitchable = false)
        }
    }

    if (isPremium == true) {
        items2add?.let {
            items.add(items.size, it)
        }
    } else {
        items2add?.let {
            items.add(0, it)
        }
    }
    return items
}

private fun BaseViewModel.buildApkItems(
    apkScanningInfo: ApkFileScanningInfo?,
    ignoredPackageNames: Set<String>?,
): List<ApkEntityItem> {
    val ignoredPackageNames = ignoredPackageNames ?: emptySet()
    // Entries that are not ApkEntity are dropped, and a null scan info gives an empty list.
    val apkList = apkScanningInfo?.listApk.orEmpty().filterIsInstance<ApkEntity>()
    val list: MutableList<ApkEntityItem> = mutableListOf()

    val mList = apkList
        .map {
            // checked marks packages whose names are in the ignored set, and headers are marked
            // the same way.
            ApkEntityItem(it, it.isInstalled, isHeader = false, checked = ignoredPackageNames.contains(it.packageName))
        }

    val installedList = mList.filter { it.isInstalled }
    val notInstalledList = mList.filter { !it.isInstalled }

    // Each group gets its header only when it has rows. For example, two installed APKs and one
    // not installed give five rows: header, two rows, header, one row.
    if (installedList.isNotEmpty()) {
        val head = BindingAdapters.getInstalledPath()
        list.add(ApkEntityItem(head, isInstalled = true, isHeader = true, checked = ignoredPackageNames.contains(head.packageName)))
        list.addAll(installedList)
    }

    if (notInstalledList.isNotEmpty()) {
        val head = BindingAdapters.getNotInstalledPath()
        list.add(ApkEntityItem(head, isInstalled = false, isHeader = true, checked = ignoredPackageNames.contains(head.packageName)))
        list.addAll(notInstalledList)
    }
    return list
}

/**
 * An empty or null product list yields null rather than an empty list.
 */
private fun PackageSaleMainViewModel.applyPurchaseFlags(
    products: List<PurchaseRequest>?,
    status: PurchaseRequest?,
): List<PurchaseRequest>? = if (products.isNullOrEmpty()) null else products.updateFlags(status)

/**
 * Each product is copied. lifetime and bestValue are set only for the Lifetime type, and checked
 * is set only for the product whose id matches the selected one.
 */
private fun List<PurchaseRequest>.updateFlags(status: PurchaseRequest?): List<PurchaseRequest> =
    map { product ->
        product.copy(
            lifetime = product.type == PackageType.Lifetime,
            checked = status != null && product.id == status.id,
            bestValue = product.type == PackageType.Lifetime,
        )
    }
