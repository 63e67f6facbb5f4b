package app.scanner

import app.filter.RecentCheckCache
import com.example.processmanager.db.DatabaseHelper
import ge.ProcessInfo
import procinfo.AppInfo

/** The cleaners' record of apps they stopped, in process_info_table. */
object AppCheckSuspend {
    /** True when [packageName] was stopped less than five minutes ago, so it is left out of the list. */
    suspend fun check(packageName: String): Boolean = RecentCheckCache.isRecentlyChecked(packageName)

    /** Records that [app] has just been stopped (or had its cache cleared). */
    suspend fun checkApp(app: AppInfo) {
        DatabaseHelper.instance?.processInfoDao()?.save(ProcessInfo(app.packageName, true, System.currentTimeMillis()))
    }
}
