package app.cleanup

import androidx.lifecycle.LiveData
import app.lock.AppInfo
import app.lock.AppInfoRepository

/** The installed apps, as AppInfoRepository publishes them. */
fun AppInfoRepository.liveResults(): LiveData<List<AppInfo>> = installedApps()

/** The app's label. */
val AppInfo.label: String get() = name

/** The app's code size (bytes). */
val AppInfo.size: Long get() = codeSize

/** When the app was last known in use: its install time, which AppInfoRepository records (ms). */
val AppInfo.lastUsed: Long get() = installTime

/** The APK path, which AppInfoRepository keeps as the description. */
val AppInfo.path: String get() = description
