package app.lock

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** An installed app as the app locker lists it. */
data class AppInfo(
    val name: String,
    val packageName: String,
    val lockTime: Long = 0L,
    val description: String = ""
) {
    var cacheSize = 0L
    var dataSize = 0L
    var codeSize = 0L
    var installTime = 0L
    var versionName = ""

    val appName: String get() = name

    /** Whether the app has no launcher entry, so the cleaning lists leave it out. */
    val hidden: Boolean
        get() = AppInfoRepository.appContext.packageManager.getLaunchIntentForPackage(packageName) == null

    /** The app's launcher icon, loaded on first use; null when the app is gone. */
    val icon: Drawable? by lazy {
        try {
            AppInfoRepository.appContext.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
