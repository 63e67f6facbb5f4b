package applock.scanner

import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import model.AppEntity
import model.CleanedRecordInfo
import app.scan.model.AppListStatus
import app.scan.model.CacheMemoryScanningInfo
import app.data.entity.CleanedTimeEntity
import java.util.ArrayList
import java.util.HashSet

/** Coroutine<CleanViewModel> that filters cleaned record list */
internal class CleanedRecordFilter(private val viewModel: CleanViewModel) {

    suspend fun filter(scope: CoroutineScope) {
        val results = ArrayList<AppEntity>()
        val appsAsync = viewModel.filterPackageRecords()
        if (!scope.isActive) return
        val list = ArrayList<CleanedRecordInfo>()
        val dao = DatabaseHelper.instance!!.cleanedTimeDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM cleaned_time_table", 0)
        dao.db.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(dao.db, query, false)
        val records: ArrayList<CleanedTimeEntity>
        try {
            val idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id")
            val pkgNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pkgName")
            val timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time")
            records = ArrayList(cursor.count)
            while (cursor.moveToNext()) {
                val id = cursor.getInt(idIndex)
                val pkgName = if (cursor.isNull(pkgNameIndex)) null else cursor.getString(pkgNameIndex)
                val time = cursor.getLong(timeIndex)
                records.add(CleanedTimeEntity(id, pkgName, time))
            }
        } finally {
            cursor.close()
            query.release()
        }
        for (record in records) {
            list.add(CleanedRecordInfo(record.id, record.pkgName, record.time))
        }

        // Packages cleaned within the last five minutes are left out
        val hashSet = HashSet<String?>()
        for (record in list) {
            if (System.currentTimeMillis() - record.time < 300000L) {
                hashSet.add(record.pkgName)
            }
        }
        if (!scope.isActive) return
        for (app in appsAsync) {
            if (!hashSet.contains(app.pkgName)) {
                if (app.time > 0L) {
                    val label = app.label.trim()
                    val entity = AppEntity(label, app.pkgName, app.size, app.path, app.time, app.count, app.extra)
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
