package app.processinfo

import android.os.CancellationSignal
import app.db.tasks.DatabaseTask
import com.example.processmanager.db.DatabaseHelper
import f2.h0_2
import ge.ProcessInfo
import lr.a_2

object ProcessInfoRepository {

    suspend fun _getProcessInfo(pkgName: String?): ProcessInfo {
        val databaseHelper = DatabaseHelper.instance
            ?: return ProcessInfo(pkgName, false, Long.MAX_VALUE)
        val processInfoDao = databaseHelper.processInfoDao()

        val query = h0_2.c(1, "SELECT * FROM process_info_table WHERE pkgName=?")
        // When pkgName is null, parameter 1 is bound by a separate call.
        if (pkgName == null)
            query.T(1)
        else
            query.o(1, pkgName)

        val signal = CancellationSignal()
        val task = DatabaseTask(23, processInfoDao, query)

        // A missing row gets the same default record as a missing database.
        return a_2.g(
            processInfoDao.db, signal, task
        ) ?: ProcessInfo(pkgName, false, Long.MAX_VALUE)
    }
}
