package app.filter

import app.lock.AppInfoRepository
import com.bumptech.glide.isSystemApp
import procinfo.AppInfo

/** The launchable installed apps as the memory cleaner lists them. */
object InstalledApps {
    suspend fun loadApps(): List<AppInfo> {
        val context = AppInfoRepository.appContext
        return AppInfoRepository.loadAll().map { installed ->
            AppInfo(installed.packageName, installed.name).also {
                it.path = installed.apkPath
                it.isSystem = isSystemApp(context, it)
                it.isOwnApp = installed.packageName == context.packageName
            }
        }
    }
}
