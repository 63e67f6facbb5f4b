/*
 * Turns the flagged packages in virusApps into AppItemWithCache entries. It keeps only packages
 * that are still installed, are not this app, and are absent from virusAppsLive. Sizes come from
 * AppInfoRepository, and the finished list goes to removeJob on the main thread.
 */
package app.cache.scan

import common.AdsConfig
import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import model.AppEntity
import model.AppItemWithCache

internal suspend fun AppRepository.loadAppSizes() {
    val virusApps = this.virusApps.value
    val safeVirusAppsSnapshot = virusAppsLive.value
    val installedAppsSnapshot = allApps.value

    // All three snapshots must be non-null, otherwise nothing is built or removed.
    if (virusApps != null && safeVirusAppsSnapshot != null && installedAppsSnapshot != null) {
        val installedPackageSet = installedAppsSnapshot.map { it.packageName }.toHashSet()
        // The safe set is keyed on entity.packageName, because virusAppsLive holds wrapped items
        // rather than plain apps.
        val safeVirusPackageSet = safeVirusAppsSnapshot.map { it.entity.packageName }.toHashSet()

        val validInstalledVirusApps = virusApps.filter { virusApp ->
            virusApp.packageName in installedPackageSet &&
                virusApp.packageName != AdsConfig.context().packageName
        }

        val validNonSafeVirusApps = validInstalledVirusApps.filter { virusApp ->
            virusApp.packageName !in safeVirusPackageSet
        }

        // mapNotNull drops packages for which getAppInfo returns null. Name, sizes, icon, install
        // time and version are copied from AppInfo, while the cache value attached at the end
        // comes from virusApp.cache.
        val withCache = validNonSafeVirusApps.mapNotNull { virusApp ->
            AppInfoRepository.getAppInfo(virusApp.packageName)?.let { appInfo ->
                val appEntity = AppEntity(
                    appInfo.appName.trim().toString(),
                    appInfo.packageName,
                    appInfo.codeSize, appInfo.icon,
                    appInfo.cacheSize, appInfo.installTime,
                    appInfo.versionName
                )
                AppItemWithCache(appEntity, virusApp.cache)
            }
        }

        // removeJob runs only if the coroutine was not cancelled while sizes were being gathered.
        if (currentCoroutineContext().isActive) {
            withContext(Dispatchers.Main) { removeJob(withCache) }
        }
    }
}
