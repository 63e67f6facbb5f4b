package app.sync

import android.content.Context
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/** Keeps the intruder photos in step with the lock records. */
object ApiLevel {
    /** Deletes the intruder photos (files and intruder_table rows) taken for [packageName]. */
    suspend fun syncPackage(context: Context, packageName: String) {
        DatabaseHelper.initialize(context)
        val dao = DatabaseHelper.instance.getHistoryDao()
        val images = withContext(Dispatchers.IO) {
            dao.database.query("SELECT image FROM intruder_table WHERE pkgName = ?", arrayOf<Any?>(packageName)).use { c ->
                List(c.count) { c.moveToPosition(it); c.getString(0) }
            }
        }
        for (image in images) {
            withContext(Dispatchers.IO) { File(image).delete() }
            dao.deleteByImage(image)
        }
    }
}
