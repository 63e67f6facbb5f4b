package app.applock.viewmodel2

import app.applock.repository.AppStateImpl
import app.sync.ApiLevel
import com.example.applocker.db.DatabaseHelper

suspend fun AppLockRecordListViewModel.clearRecords() {
    // Throws ClassCastException if lockManager is another implementation.
    val repository = lockManager as AppStateImpl
    // Only the cached value is read. When it is null no package is synced, yet all records are
    // still deleted.
    val current = DatabaseHelper.recordsLiveData().value
    if (current != null) {
        for (item in current) {
            val pkg = item.info.packageName
            ApiLevel.syncPackage(repository.context, pkg)
        }
    }
    val dao = DatabaseHelper.instance!!.lockRecordDao()
    dao.deleteAll()
}
