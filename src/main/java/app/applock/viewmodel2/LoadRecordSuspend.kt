/*
 * Calls the DAO's deleteByPackage with the package name of the record at the given index; an
 * out-of-range index does nothing.
 */
package app.applock.viewmodel2

import applock.LockRecordEntity as AppLockRecord
import com.example.applocker.db.DatabaseHelper

suspend fun CleanViewModel.deleteRecord(index: Int, items: List<AppLockRecord>) {
    if (index !in items.indices) {
        return
    }
    val record = items[index]
    val dao = DatabaseHelper.instance!!.lockRecordDao()
    val pkg = record.packageName
    dao.deleteByPackage(pkg)
}
