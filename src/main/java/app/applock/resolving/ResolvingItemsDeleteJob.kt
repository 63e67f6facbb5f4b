package app.applock.resolving

import app.applock.resolving.AppState.Companion.toAppInfo
import com.example.applocker.db.DatabaseHelper
import f2.c0_2
import app.lock.AppInfo
import app.applock.dao.LockRecordWriter
import lr.a_2
import model.AppLockInfo

class ResolvingItemsDeleteJob(
    private val entries: List<AppLockInfo>,
    private val owner: AppState,
) {
    suspend fun deleteAll() {
        val items = entries.map<AppLockInfo, AppInfo> { owner.toAppInfo(it.entity) }
        // Only package names reach LockRecordWriter. An empty entry list still passes it an empty
        // list.
        val packageNames = items.map<AppInfo, String> { it.packageName }
        // Throws NullPointerException if DatabaseHelper has no instance yet.
        val database = DatabaseHelper.instance!!
        val dao = database.getFileDao()
        a_2.h(dao.db as c0_2, LockRecordWriter(dao, packageNames, 1))
    }
}
