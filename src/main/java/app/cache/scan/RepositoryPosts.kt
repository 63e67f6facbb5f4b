package app.cache.scan

import androidx.lifecycle.f1_2
import app.db.tasks.AppEntity
import app.db.tasks.InstalledPackage
import model.AppListItem

/** The scanned apps with their details, which filterOwnApp filters (scanProgress). */
internal val AppRepository.items: f1_2<List<AppListItem>> get() = scanProgress

/** Posts the ignored flagged apps (virusAppsLive), as the CacheClearJob body does. */
internal fun CacheClearJob(owner: AppRepository, apps: List<AppEntity>) {
    owner.virusAppsLive.value = apps
}

/** Posts the safe apps (safeAppsLive), as the ScanJob body does. */
internal fun ScanJob(owner: AppRepository, apps: List<InstalledPackage>) {
    owner.safeAppsLive.value = apps
}

/** Posts the filtered flagged apps (filteredLive), as the UpdateJob body does. */
internal fun AppRepository.updateJob(apps: List<*>) {
    filteredLive.value = apps
}

/** Posts the flagged apps with their sizes (mergedLive), as the RemoveJob body does. */
internal fun AppRepository.removeJob(apps: List<*>) {
    mergedLive.value = apps
}
