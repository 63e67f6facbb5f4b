/*
 * Records one intruder photo as a history row holding null as its first field, the app's package
 * name, the photo's path and the current time in epoch milliseconds, inserted through the history
 * DAO.
 */
package app.applock.resolving

import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.IntruderEntity
import app.lock.AppInfo
import model.IntruderPhoto

class ResolvingItemInsertJob(
    private val owner: AppState,
    private val item: AppInfo,
    private val input: IntruderPhoto,
) {
    suspend fun insert() {
        val intruderEntity = IntruderEntity(
            null,
            item.packageName,
            input.path,
            System.currentTimeMillis(),
        )
        val database = DatabaseHelper.instance!!
        val historyDao = database.getHistoryDao()
        historyDao.insert(intruderEntity)
    }
}
