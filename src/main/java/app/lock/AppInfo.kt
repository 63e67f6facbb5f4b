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
    var versionCode = 0L
    var lastUpdateTime = 0L
    /** The APK's size in bytes. */
    var appSize = 0L
    /** The APK's path. */
    var apkPath = ""

    val firstInstallTime: Long get() = installTime

    /** The launcher activity's class name, empty when the app has none. */
    val activityName: String by lazy {
        AppInfoRepository.appContext.packageManager.getLaunchIntentForPackage(packageName)
            ?.component?.className ?: ""
    }

    /** The name in lower case, which the lists sort by. */
    val lowerAppName: String get() = name.lowercase()

    var isLocked = false
    var isNewInstall = false
    /** Failed unlock attempts since the last success. */
    var triedUnlocks = 0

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
