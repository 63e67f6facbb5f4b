package app.filter

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.lock.AppInfoRepository
import kotlinx.coroutines.CoroutineScope
import procinfo.AppInfo

/**
 * Opens the system details screen of [app], where its cache is cleared (by the accessibility service
 * while the overlay covers it), and waits until [activity] is in front again.
 */
suspend fun clearAppCache(activity: Activity, app: AppInfo) {
    if (activity is AppCompatActivity) {
        AppInfoRepository.clearPackage(activity, app.packageName)
    } else {
        AppInfoRepository.open(activity, app.packageName)
    }
}

/** [clearAppCache] of one app as a coroutine block, run on the main dispatcher by CacheClearCoroutine. */
class CpuCoolerListener(private val activity: Activity, private val app: AppInfo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearAppCache(activity, app)
    }
}
