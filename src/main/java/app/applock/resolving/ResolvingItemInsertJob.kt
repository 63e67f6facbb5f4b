package app.applock.resolving

import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.IntruderEntity
import f2.c0_2
import app.lock.AppInfo
import lr.a_2
import model.IntruderPhoto
import app.db.tasks.DatabaseTask

class ResolvingItemInsertJob(
    private val owner: AppState,
    private val item: AppInfo,
    private val input: IntruderPhoto,
) {
    suspend fun insert() {
        // The id is passed as null, and the row is stamped with the current wall-clock time in
        // milliseconds.
        val intruderEntity = IntruderEntity(
            null,
            item.packageName,
            input.image,
            System.currentTimeMillis(),
        )
        // Throws NullPointerException if DatabaseHelper has no instance yet.
        val database = DatabaseHelper.instance!!
        val historyDao = database.getHistoryDao()
        a_2.h(historyDao.db as c0_2, DatabaseTask(9, historyDao, intruderEntity))
    }
}
