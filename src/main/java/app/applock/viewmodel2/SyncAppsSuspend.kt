/*
 * Syncs the package of every record the records live data currently holds, skipping this when it
 * has no value, then deletes all records.
 */
package app.applock.viewmodel2


import app.sync.ApiLevel
import com.example.applocker.db.DatabaseHelper

suspend fun CleanViewModel.clearRecords() {
    val repository = preferences
    val current = DatabaseHelper.recordsLiveData().value
    if (current != null) {
        for (item in current) {
            val pkg = item.packageName
            ApiLevel.syncPackage(repository.context, pkg)
        }
    }
    val dao = DatabaseHelper.instance!!.lockRecordDao()
    dao.deleteAll()
}
