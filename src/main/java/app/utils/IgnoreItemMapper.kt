package app.utils

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.data.entity.IgnoreFileCleanEntity
import app.junk.JunkItem
import app.zenbebex.CacheType
import com.eliteantivirus.booster.applock.R
import java.io.File

/**
 * The ignore-list row of a stored entry: a file shows its name and a category icon, an app's hidden
 * cache its label (kept in labels by package hash) and icon.
 */
fun IgnoreFileCleanEntity.toCpuAppItem(application: Application, labels: HashMap<Int, String>): JunkItem {
    val type = CacheType.valueOf(group)
    val pm = application.packageManager
    val pkg = pkgName ?: ""
    val path = filePath
    val name = if (path != null) File(path).name else labels.getOrPut(pkg.hashCode()) {
        try {
            pm.getApplicationLabel(pm.getApplicationInfo(pkg, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            pkg
        }
    }
    val icon = (if (type == CacheType.HIDDEN_CACHE_APP) {
        try { pm.getApplicationIcon(pkg) } catch (e: PackageManager.NameNotFoundException) { null }
    } else null) ?: ContextCompat.getDrawable(application, when (type) {
        CacheType.EMPTY_FOLDER, CacheType.ADS -> R.drawable.junk_folder_file_icon
        CacheType.DOWNLOAD -> R.drawable.junk_default_download_file_icon
        CacheType.DOCUMENT -> R.drawable.junk_default_document_file_icon
        CacheType.HIDDEN_CACHE_APP -> R.drawable.junk_default_icon_app
        CacheType.OTHER_FILE -> R.drawable.junk_default_other_file_icon
    })!!
    return JunkItem(type, path ?: pkg, name, size, icon, false)
}
