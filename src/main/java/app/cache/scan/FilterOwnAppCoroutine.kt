/*
 * Narrows the repository's scan results to packages that are still installed, dropping this app's
 * own package and any package listed as safe. The filtered list is then passed to updateJob on the
 * main thread.
 */
package app.cache.scan

import common.AdsConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun AppRepository.filterOwnApp() {
    val scanResults = items.value
    val safeAppsSnapshot = safeAppsLive.value
    val allAppsSnapshot = allApps.value

    // If any of the three snapshots is null, the function returns without calling updateJob.
    if (scanResults != null && safeAppsSnapshot != null && allAppsSnapshot != null) {
        val installedPackages = allAppsSnapshot.map { it.packageName }.toHashSet()
        val safePackages = safeAppsSnapshot.map { it.packageName }.toHashSet()

        // This app is excluded by comparing against AdsConfig.context().packageName, even when its
        // package appears among the installed apps.
        val installedScanResults = scanResults.filter { item ->
            item.entity.packageName in installedPackages &&
                item.entity.packageName != AdsConfig.context().packageName
        }

        val filteredResults = installedScanResults.filter { it.entity.packageName !in safePackages }

        // The list is handed over only while the coroutine is still active, so a cancelled filter
        // pass publishes nothing.
        if (currentCoroutineContext().isActive) {
            withContext(Dispatchers.Main) { updateJob(filteredResults) }
        }
    }
}
