/*
 * Acts as a function from an observed value to a derived value; the type fixed at construction
 * selects one branch for every call. Two branches act instead of returning data: 0 pushes the
 * premium flag into the open-ad controller and the preloader, and 2 sets AdUtils.adsEnabled, and
 * both return Unit. The other branches count, sum or filter lists, turn stored entities into
 * display models, or reduce scanning info to Loading, Done or Empty. All casts are unchecked, so
 * input of the wrong kind throws ClassCastException, and several branches throw on null through
 * !!.
 */
package app.ui.ads

import android.util.Log
import app.appopen.OpenAdController
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.cache.model.AppItemState
import app.cache.model.CacheAppItem
import app.cache.model.CacheAppItemCleaning
import app.data.entity.AutoCleanScheduleEntry
import app.data.entity.AutoScanScheduleEntry
import app.data.entity.BatterySaverIgnoreEntity
import app.data.entity.ClipboardEntity
import app.data.entity.IntruderEntity
import app.data.entity.DraroTorEntity
import app.data.entity.RalnoTorIgnoreEntity
import app.data.entity.MidaFenBookmarkEntity
import app.lock.AppInfoRepository
import app.lock3.NetworkState
import app.model.AppEntity
import app.model.AppInfo
import app.model.ClipboardItem
import model.IntruderPhoto as IntruderImage
import app.model.IntruderItem
import app.model.MemoryInfo
import app.data.entity.MidaFenBookmarkEntity as Request
import app.schedule.ScheduleItem
import app.preload.AdPreloader
import app.scan.model.ApkFileScanningInfo
import app.scan.model.AppListScanningInfo
import app.scan.model.AppListStatus
import app.state.AppStateHolder
import applock.items.AppLockViewItem
import billing.products.ProductEntry
import billing.products.PurchaseRequest
import db.CheckState
import reason.ReasonItem
import reason.ReasonList
import reason.ReasonType

// One mapping function per [type], used to transform observed values for several screens.
@Suppress("UNCHECKED_CAST")
class StateMapper(val type: Int) : (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        return when (type) {
            0 -> {
                val value = o as Boolean?
                AppStateHolder.ensureInitialized()
                // A null input throws here, after ensureInitialized has already run.
                val isPremium = value!!
                OpenAdController.instance?.isPremium = isPremium
                val preloader = AdPreloader.instance
                // The preloader is null-checked before use. When the user is premium, release is
                // called on it as well.
                if (preloader != null) {
                    preloader.isPremium = isPremium
                    if (isPremium) {
                        preloader.release()
                    }
                }
                Unit
            }

            // This is true only for a non-null entry whose purchaseState equals 1; a null entry
            // gives false.
            1 -> {
                val purchase = o as ProductEntry?
                purchase != null && purchase.purchaseState == 1
            }

            2 -> {
                val isPremium = o as Boolean?
                Log.d("JDOE", "isPremium: $isPremium")
                // Ads are enabled exactly when the user is not premium; for example, true sets
                // adsEnabled to false.
                AdUtils.adsEnabled.value = !isPremium!!
                Unit
            }

            // Only requests whose details carry an offer are kept, and a null list passes through
            // as null.
            3 -> {
                val list = o as List<PurchaseRequest>?
                list?.filter { it.details.offer != null }
            }

            // Each fixed reason is marked selected when its type appears in the input. The output
            // therefore follows ReasonList.items in order and length, not the input; an input
            // holding one type selects only the matching item.
            4 -> {
                val list = o as List<ReasonType>?
                ReasonList.items.map { item ->
                    ReasonItem(item.type, list!!.any { it == item.type })
                }
            }

            5 -> {
                val list = o as List<ReasonItem>
                list.any { it.type == ReasonType.Others && it.isSelected }
            }

            6 -> (o as MemoryInfo).selectedMemory

            7 -> (o as MemoryInfo).ramPercent

            8 -> (o as MemoryInfo).usedRam

            9 -> (o as MemoryInfo).totalRam

            10 -> (o as MemoryInfo).progressRam

            // Branches 11 and 12 reduce ignore entries to their package names, keeping input order
            // and duplicates.
            11 -> (o as List<BatterySaverIgnoreEntity>).map {
                it.packageName
            }

            12 -> (o as List<RalnoTorIgnoreEntity>).map {
                it.packageName
            }

            13 -> (o as List<*>).size

            // Entries whose package has no app detail are skipped, so the result can be shorter
            // than the input. App names are trimmed.
            14 -> {
                val requests = mutableListOf<IntruderItem>()
                (o as List<IntruderEntity>).forEach {
                    val de = AppInfoRepository.getAppDetail(it.pkgName)
                    val data =
                        de?.let { de2 -> AppEntity(de2.name.trim(), de2.packageName, de2.installedTime, de2.versionName, de2.versionCode, de2.updatedTime, de2.sourceDir) }
                    if (data != null) {
                        val image = IntruderImage(it.image)
                        requests.add(IntruderItem(data, image, it.time))
                    }
                }
                requests
            }

            15 -> {
                val scheduledTaskList = mutableListOf<ScheduleItem>()
                (o as List<AutoCleanScheduleEntry>).forEach {
                    scheduledTaskList.add(ScheduleItem(it.id, it.hour, it.minute, it.enabled))
                }
                scheduledTaskList
            }

            16 -> {
                val scheduledScanList = mutableListOf<ScheduleItem>()
                (o as List<AutoScanScheduleEntry>).forEach {
                    scheduledScanList.add(ScheduleItem(it.id, it.hour, it.minute, it.enabled))
                }
                scheduledScanList
            }

            17 -> {
                val clipboardItems = mutableListOf<ClipboardItem>()
                (o as List<ClipboardEntity>).forEach {
                    clipboardItems.add(ClipboardItem(it.id, it.text, it.time))
                }
                clipboardItems
            }

            // This uses the same lookup as branch 14, so lock entries for apps without a detail
            // are left out.
            18 -> {
                val appsLock = mutableListOf<AppInfo>()
                (o as List<DraroTorEntity>).forEach {
                    val de = AppInfoRepository.getAppDetail(it.packageName)
                    val data =
                        de?.let { de2 -> AppEntity(de2.name.trim(), de2.packageName, de2.installedTime, de2.versionName, de2.versionCode, de2.updatedTime, de2.sourceDir) }
                    if (data != null) {
                        appsLock.add(AppInfo(it.id, it.title, it.content, data, it.time))
                    }
                }
                appsLock
            }

            19 -> {
                val requests = mutableListOf<Request>()
                (o as List<MidaFenBookmarkEntity>).forEach {
                    requests.add(Request(it.id, it.title, it.url, it.faviconPath))
                }
                requests
            }

            // Counts checked rows but skips headers; a checked header plus two checked apps gives
            // 2.
            20 -> {
                var count = 0
                (o as List<AppLockViewItem>).forEach {
                    count += if (it.checked && !it.isHeader) 1 else 0
                }
                count
            }

            // Only DONE with a non-empty APK list gives Done. DONE with a null or empty list gives
            // Empty, and any other state gives Loading.
            21 -> {
                val info = o as ApkFileScanningInfo
                when (info.scanningState) {
                    AppListStatus.DONE -> {
                        if (!info.listApk.isNullOrEmpty()) NetworkState.Done
                        else NetworkState.Empty
                    }

                    else -> NetworkState.Loading
                }
            }

            // This is the same checked, non-header count as branch 20, applied to APK rows.
            22 -> (o as List<ApkEntityItem>).count { apkItem -> apkItem.checked && !apkItem.isHeader }

            // An empty list maps to ALL_CHECK and any non-empty list to NO_CHECK; a null list
            // throws.
            23 -> {
                val list = o as List<CacheAppItemCleaning>?
                if (list!!.isEmpty()) CheckState.ALL_CHECK else CheckState.NO_CHECK
            }

            24 -> {
                // no item passes the filter, so the sum is always 0
                (o as List<CacheAppItemCleaning>).filter { false }.sumOf { it.cacheMemory.size }
            }

            // A null list maps to false, not to true.
            25 -> (o as List<*>?)?.isEmpty() ?: false

            // Sums, as a Long, the cache sizes of items not yet DONE, and a null list gives 0. For
            // example, sizes 100 (DONE) and 50 (pending) give 50.
            26 -> {
                val state = o as List<CacheAppItemCleaning>?
                var total = 0L
                state?.filter { it.status != AppItemState.DONE }?.forEach { item ->
                    total += item.cacheMemory.size
                }
                total
            }

            // This is true only while the app list is in the SCANNING state.
            27 -> (o as AppListScanningInfo).scanningState == AppListStatus.SCANNING

            // Applies the same three-way mapping as branch 21, but to the app list.
            28 -> {
                val info = o as AppListScanningInfo
                when (info.scanningState) {
                    AppListStatus.DONE -> {
                        if (!info.listApp.isNullOrEmpty()) NetworkState.Done
                        else NetworkState.Empty
                    }

                    else -> NetworkState.Loading
                }
            }

            else -> (o as List<AppEntityItem>).filter {
                // Any type not matched above sums the appEntity sizes of the checked app rows.
                it.checked
            }.sumOf {
                it.appEntity.size
            }
        }
    }
}
