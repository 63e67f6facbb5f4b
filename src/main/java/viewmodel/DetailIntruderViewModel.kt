package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.data.entity.IntruderEntity
import app.lock.AppInfo
import app.lock.AppInfoRepository
import app.model.IntruderItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.IntruderPhoto
import java.io.File

/** The intruder selfies, newest first, for the detail pager; deleting one removes its photo too. */
class DetailIntruderViewModel : ViewModel() {
    private val dao get() = DatabaseHelper.instance!!.getHistoryDao()

    val intruders: LiveData<List<IntruderItem>> = dao.getAll().map { rows -> toIntruderItems(rows) }

    suspend fun deleteIntruderAt(index: Int, intruders: List<IntruderItem>) {
        if (index !in intruders.indices) return
        val path = intruders[index].photo.path
        withContext(Dispatchers.IO) { File(path).delete() }
        dao.deleteByImage(path)
    }

    companion object {
        fun toIntruderItems(rows: List<IntruderEntity>): List<IntruderItem> =
            rows.sortedByDescending { it.time }.map {
                val app = AppInfoRepository.getAppInfo(it.pkgName) ?: AppInfo(it.pkgName, it.pkgName)
                IntruderItem(app, IntruderPhoto(it.image), it.time)
            }
    }
}
