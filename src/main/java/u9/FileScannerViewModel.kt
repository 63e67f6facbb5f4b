package u9

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The file scanner's progress, shared by the screens of file_scanner_navigation: the file being
 * scanned ([title]), its icon when it is an APK ([scanningIcon]) and the percent done ([timeDone]).
 */
class FileScannerViewModel(application: Application) : AndroidViewModel(application) {
    val title = MutableLiveData<String>()
    val scanningIcon = MutableLiveData<Drawable?>()
    val timeDone = MutableLiveData(0)

    /** Walks the shared storage once, reporting each file and the progress; returns the files seen. */
    suspend fun scan(): Int {
        val files = withContext(Dispatchers.IO) {
            Environment.getExternalStorageDirectory().walkTopDown().filter { it.isFile }.toList()
        }
        val pm = getApplication<Application>().packageManager
        files.forEachIndexed { index, file ->
            val icon = if (isApk(file)) withContext(Dispatchers.IO) { apkIcon(pm, file) } else null
            title.value = file.name
            scanningIcon.value = icon
            timeDone.value = (index + 1) * 100 / files.size
        }
        timeDone.value = 100
        return files.size
    }

    private fun isApk(file: File) = file.name.endsWith(".apk", ignoreCase = true)

    private fun apkIcon(pm: PackageManager, file: File): Drawable? {
        val info = pm.getPackageArchiveInfo(file.path, 0)?.applicationInfo ?: return null
        info.sourceDir = file.path
        info.publicSourceDir = file.path
        return info.loadIcon(pm)
    }
}
