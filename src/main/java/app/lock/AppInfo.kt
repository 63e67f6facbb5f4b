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

    /** The app's launcher icon, loaded on first use; null when the app is gone. */
    val icon: Drawable? by lazy {
        try {
            AppInfoRepository.appContext.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    /** When the app was last updated (ms); 0 when it is gone. */
    val updateTime: Long
        get() = try {
            AppInfoRepository.appContext.packageManager.getPackageInfo(packageName, 0).lastUpdateTime
        } catch (e: PackageManager.NameNotFoundException) {
            0L
        }

    /** Whether the app is part of the system image. */
    val isSystem: Boolean
        get() = try {
            val flags = AppInfoRepository.appContext.packageManager.getApplicationInfo(packageName, 0).flags
            flags and android.content.pm.ApplicationInfo.FLAG_SYSTEM != 0
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
