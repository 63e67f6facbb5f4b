package app.lock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.scheduling.TopAppMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The installed-app cache: the apps that have a launcher entry, by package, and the top-app poller.
 * appContext and pollLoop are set by the application before [refresh] runs.
 */
object AppInfoRepository {
    lateinit var appContext: Context
    lateinit var pollLoop: AppInfoPollLoop
    val scope = MainScope()

    /** Follows the app in the foreground. */
    val topAppObserver: TopAppMonitor get() = pollLoop.owner

    private val apps = MutableLiveData<List<AppInfo>>()
    private val cache = HashMap<String, AppInfo>()

    /** Loads the installed apps, then polls the top app for as long as [scope] lives. */
    suspend fun refresh() {
        loadAll()
        pollLoop.run()
    }

    /** Reads the launchable apps again and returns them, sorted by name; publishes them when they changed. */
    suspend fun loadAll(): List<AppInfo> {
        val list = withContext(Dispatchers.IO) {
            val pm = appContext.packageManager
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            pm.queryIntentActivities(intent, 0)
                .map { it.activityInfo.packageName }
                .distinct()
                .mapNotNull { load(pm, it) }
                .sortedBy { it.name.lowercase() }
        }
        synchronized(cache) {
            cache.clear()
            list.forEach { cache[it.packageName] = it }
        }
        // The cache scan reloads the list and runs again at each publication, so an unchanged list
        // is not published.
        if (list != apps.value) apps.postValue(list)
        return list
    }

    /** The installed apps, published by [loadAll]. */
    fun createLiveData(): LiveData<List<AppInfo>> = apps

    fun installedApps(): LiveData<List<AppInfo>> = apps

    fun getAppsLiveData(): LiveData<List<AppInfo>> = apps

    /** The installed apps under the name the virus scan's repository reads them by. */
    @JvmStatic
    fun getAllApps(): LiveData<List<AppInfo>> = apps

    /** Fills the cache, data and code sizes of [apps]. */
    suspend fun loadDetails(apps: List<AppInfo>) = coroutineScope { AppSizeLoader(apps).run(this) }

    /** The app of [packageName], or null when it is not installed. */
    fun getAppInfo(packageName: String?): AppInfo? = if (packageName == null) null else
        synchronized(cache) { cache[packageName] } ?: load(appContext.packageManager, packageName)

    fun fromPackage(packageName: String): AppInfo? = getAppInfo(packageName)

    /** The details of the installed app [packageName] (label, times, version, APK), or null when it is not installed. */
    fun getAppDetail(packageName: String?): AppDetail? {
        if (packageName == null) return null
        return try {
            val pm = appContext.packageManager
            val pkg = pm.getPackageInfo(packageName, 0)
            val info = pm.getApplicationInfo(packageName, 0)
            AppDetail(
                pm.getApplicationLabel(info).toString(), packageName, pkg.firstInstallTime, pkg.versionName ?: "",
                androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(pkg), pkg.lastUpdateTime, info.sourceDir ?: "",
            )
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun load(pm: PackageManager, packageName: String): AppInfo? = try {
        val info = pm.getApplicationInfo(packageName, 0)
        val pkg = pm.getPackageInfo(packageName, 0)
        AppInfo(pm.getApplicationLabel(info).toString(), packageName).apply {
            apkPath = info.sourceDir ?: ""
            installTime = pkg.firstInstallTime
            versionName = pkg.versionName ?: ""
            versionCode = androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(pkg)
            lastUpdateTime = pkg.lastUpdateTime
            appSize = info.sourceDir?.let { java.io.File(it).length() } ?: 0L
        }
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

    /** Opens the system's details screen of [packageName], where its data, cache and permissions are managed. */
    fun open(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [packageName]'s details screen to clear its cache there, and waits until [activity] is back in front. */
    suspend fun clearPackage(activity: AppCompatActivity, packageName: String) {
        open(activity, packageName)
        delay(500)
        while (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) delay(200)
    }

    /**
     * Asks the system to uninstall the flagged [packageName] and waits until [activity] is back in
     * front, so a list of flagged apps is offered one at a time.
     */
    suspend fun checkApp(activity: AppCompatActivity, packageName: String) {
        removeApp(activity, packageName)
        delay(500)
        while (!activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) delay(200)
    }

    /** Asks the system to uninstall [packageName] (its uninstall dialog); the user confirms there. */
    fun removeApp(context: Context, packageName: String) {
        val intent = Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
