package app.cooler.clean

import androidx.lifecycle.LiveData
import app.lock.AppInfo
import app.lock.AppInfoRepository
import app.scanner.AppCheckSuspend

/** The installed apps, as AppInfoRepository publishes them. */
fun AppInfoRepository.getRiskSource(): LiveData<List<AppInfo>> = installedApps()

/** The installed app of [packageName], or null when it is not installed. */
fun AppInfoRepository.getLockInfo(packageName: String): AppInfo? = getAppInfo(packageName)

/** An installed app and whether the cooler has just stopped it. */
class CoolerCheck(val packageName: String, val isChecked: Boolean)

/** Every installed app, checked when it was stopped less than five minutes ago. */
suspend fun AppInfoRepository.getAllLockInfo(): List<CoolerCheck> =
    (installedApps().value ?: loadAll()).map { CoolerCheck(it.packageName, AppCheckSuspend.check(it.packageName)) }

/** The app's code size (bytes). */
val AppInfo.size: Long get() = codeSize

/** The app's version name. */
val AppInfo.category: String get() = versionName

/** The app's data size (bytes). */
val AppInfo.time1: Long get() = dataSize

/** When the app was installed (ms). */
val AppInfo.time2: Long get() = installTime

/** The APK path, which AppInfoRepository keeps as the description. */
val AppInfo.extra: String get() = description
