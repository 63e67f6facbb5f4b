/*
 * Maps the visible apps from filterPackageRecords into AppEntity rows. It posts them as the DONE
 * state of cleanState unless the coroutine was cancelled. ScanObserver with a non-zero id launches
 * it as the view model's cleanJob.
 */
package applock.scanner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import model.AppEntity
import app.scan.model.AppListScanningInfo
import app.scan.model.AppListStatus
import java.util.ArrayList

/** Coroutine<CleanViewModel> that maps loaded apps to item list */
internal class MediaItemMapper(private val viewModel: CleanViewModel) {
    private var list: ArrayList<AppEntity> = ArrayList()

    suspend fun map(scope: CoroutineScope) {
        list = ArrayList()
        val apps = viewModel.filterPackageRecords()
        for (it in apps) {
            if (it == null) continue
            list.add(AppEntity(
                it.name.trim(),
                it.packageName, it.codeSize, cacheSize = it.cacheSize,
            ))
        }
        // A mapper replaced by a newer cleanJob posts nothing.
        if (scope.isActive) {
            withContext(Dispatchers.Main) {
                viewModel.cleanState.postValue(AppListScanningInfo(AppListStatus.DONE, list))
            }
        }
    }
}
