/*
 * Builds the list of apps whose cache can be cleaned and posts it as the DONE scan state. It takes
 * the visible apps from CleanViewModel.filterPackageRecords. It drops any package with a cleaning
 * record from the last five minutes, and keeps only apps with a positive cache size.
 * startCleanedScan launches it after cancelling the earlier scan job.
 */
package applock.scanner

import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import model.AppEntity
import model.CleanedRecordInfo
import app.scan.model.AppListStatus
import app.scan.model.CacheMemoryScanningInfo
import java.util.ArrayList
import java.util.HashSet

/** Coroutine<CleanViewModel> that filters cleaned record list */
internal class CleanedRecordFilter(private val viewModel: CleanViewModel) {

    suspend fun filter(scope: CoroutineScope) {
        val results = ArrayList<AppEntity>()
        val appsAsync = viewModel.filterPackageRecords()
        // Stops after the app load if the scan was replaced, so the database isn't read
        // needlessly.
        if (!scope.isActive) return
        val list = ArrayList<CleanedRecordInfo>()
        val dao = DatabaseHelper.instance!!.cleanedTimeDao()
        // "SELECT * FROM cleaned_time_table"
        val records = dao.getAll()
        for (record in records) {
            list.add(CleanedRecordInfo(record.id, record.pkgName, record.time))
        }

        // Packages cleaned within the last five minutes are left out
        val hashSet = HashSet<String?>()
        for (record in list) {
            // 300000 ms is five minutes, so a package cleaned 299 s ago is left out and one
            // cleaned 300 s ago is listed again. One recent record among several for a package is
            // enough.
            if (System.currentTimeMillis() - record.time < 300000L) {
                hashSet.add(record.pkgName)
            }
        }
        if (!scope.isActive) return
        for (app in appsAsync) {
            if (!hashSet.contains(app.packageName)) {
                if (app.cacheSize > 0L) {
                    val label = app.name.trim()
                    // The size the cache rows show and clean is the cache's.
                    val entity = AppEntity(label, app.packageName, app.cacheSize, cacheSize = app.cacheSize)
                    results.add(entity)
                }
            }
        }
        if (scope.isActive) {
            val mutableValue = viewModel.scanState
            val info = CacheMemoryScanningInfo(AppListStatus.DONE, results)
            mutableValue.postValue(info)
        }
    }

}
