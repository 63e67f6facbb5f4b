/*
 * Drives a scan that reports progress as percentages to a flow collector and then publishes one
 * list entry per scanned package. It emits 10 first, then takes a snapshot of packages and their
 * permissions from the scan source. The remaining progress is paced according to how long that
 * took. For each package, sizes are refreshed, the size is formatted and the install date
 * rendered, and the entries are written to repository.items. A refresh then runs on the Default
 * dispatcher.
 */
package app.cache.scan

import common.AdsConfig
import android.app.usage.StorageStatsManager
import android.os.Build
import android.os.Process
import android.os.storage.StorageManager
import app.lock.AppInfo
import app.lock.AppInfoRepository
import di.ServiceLocator
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import model.AppDetailInfo
import model.AppEntity
import model.AppListItem
import permissions.PackageWithPermissions
import packagestats.PackageStatsObserver
import app.transform.SuspendTransforms as ScanTransform
import app.features.Prefs

internal suspend fun FlowCollector<Int>.loadStorageStats(repository: AppRepository) {
    emit(10)
    // The timestamp measures how long the snapshot below takes, and that time decides where the
    // progress pacing starts.
    val now = System.currentTimeMillis()
    val source = ServiceLocator.repository().scanSource
    val combined = jq.f0_2(source.entries, source.store.data, ScanTransform(20, null))
    // The combined value is cast unchecked to a list of PackageWithPermissions, which supplies
    // each package name and its permission list.
    val usageStatsSnapshot = rc.a_2.F(combined) as List<PackageWithPermissions>

    // Report the remaining progress in steps of ten, 100 ms apart.
    val elapsed = System.currentTimeMillis() - now
    if (elapsed <= 2000L) {
        // The starting step is clamped to 2..10. For example, elapsed 500 ms gives 10 - 15 = -5,
        // raised to 2, so nine values 20..100 are emitted. Elapsed 1500 ms gives 10 - 5 = 5, so
        // 50..100 are emitted. Elapsed 2000 ms gives 10, so only 100 is emitted.
        var step = minOf(maxOf((10 - (2000L - elapsed) / 100).toInt(), 2), 10)
        while (step < 11) {
            emit(step * 10)
            delay(100L)
            step++
        }
    } else {
        emit(100)
        delay(100L)
    }

    val updated = mutableListOf<AppListItem>()
    // Packages for which getAppInfo returns null get no entry.
    usageStatsSnapshot.forEach { us ->
        AppInfoRepository.getAppInfo(us.packageName)?.let { app ->
            cacheStatsFor(app)
            val safeLabel = app.appName.trim().toString()
            val appEntity = AppEntity(
                safeLabel, app.packageName, app.codeSize, app.icon,
                app.cacheSize,
                app.installTime, app.versionName
            )
            val dateText = Prefs.formatDate(app.installTime)
            val (amount, unit) = Prefs.splitSize(app.codeSize)
            // The number of decimals shrinks as the amount grows. For example, 3.456 gives
            // magnitude 0 and "3.46", 45.6 gives magnitude 4 and "45.6", and 123.4 gives magnitude
            // 12 and "123".
            val magnitude = (amount / 10).toInt()
            val formatted = if (magnitude == 0) {
                "%.2f %s".format(Locale.US, amount, unit)
            } else if (magnitude in 1..9) {
                "%.1f %s".format(Locale.US, amount, unit)
            } else {
                "%d %s".format(Locale.US, amount.toInt(), unit)
            }
            val info = AppDetailInfo().apply {
                appName = safeLabel
                version = appEntity.version
                date = dateText
                size = formatted
                listPermission = us.permissions
            }
            updated.add(AppListItem(appEntity, info))
        }
    }

    // Items are published before the refresh starts, so the refresh runs after the new list is
    // already set.
    repository.items.value = updated
    withContext(Dispatchers.Default) { repository.refresh() }
}

/**
 * Fills cacheSize, dataSize and codeSize on the given app. Any exception is printed and swallowed,
 * so the app keeps whatever values it had at that point.
 */
private fun cacheStatsFor(app: AppInfo) {
    try {
        val context = AdsConfig.context()
        val packageName = app.packageName
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = context.getSystemService("storagestats") as StorageStatsManager
            val storageVolumes = (context.getSystemService("storage") as StorageManager).storageVolumes
            val handle = Process.myUserHandle()
            // The sizes are reset first because the loop below adds to them, and values left over
            // from an earlier query would otherwise be counted again.
            app.cacheSize = 0L
            app.dataSize = 0L
            app.codeSize = 0L
            // Sum the package's sizes over every storage volume.
            for (volume in storageVolumes) {
                val uuid = volume.uuid
                // A volume without a uuid is queried with UUID_DEFAULT.
                val volumeUuid = if (uuid == null) StorageManager.UUID_DEFAULT else UUID.fromString(uuid)
                val stats = manager.queryStatsForPackage(volumeUuid, packageName, handle)
                app.cacheSize += stats.cacheBytes
                app.dataSize += stats.dataBytes
                app.codeSize += stats.appBytes
            }
        } else {
            // Older releases report sizes through the hidden getPackageSizeInfo callback.
            val method = context.packageManager.javaClass
                .getMethod("getPackageSizeInfo", String::class.java, PackageStatsObserver::class.java)
            // CacheStatsObserver writes the three sizes into app when onGetStatsCompleted is
            // called.
            method.invoke(context.packageManager, packageName, CacheStatsObserver(app))
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
