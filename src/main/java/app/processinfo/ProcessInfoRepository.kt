/*
 * Reads a package's stored process info. Without a database or a row, it returns a record with
 * false and Long.MAX_VALUE.
 */
package app.processinfo

import com.example.processmanager.db.DatabaseHelper
import ge.ProcessInfo

object ProcessInfoRepository {

    suspend fun _getProcessInfo(pkgName: String?): ProcessInfo {
        val databaseHelper = DatabaseHelper.instance
            ?: return ProcessInfo(pkgName, false, Long.MAX_VALUE)
        val processInfoDao = databaseHelper.processInfoDao()

        return processInfoDao.get(pkgName) ?: ProcessInfo(pkgName, false, Long.MAX_VALUE)
    }
}
