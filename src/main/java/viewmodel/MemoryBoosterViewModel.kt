package viewmodel

import android.app.ActivityManager
import android.app.Application
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.getAppLabel
import com.bumptech.glide.getRunningServicesMap
import com.bumptech.glide.isSystemApp
import cpuitems.CpuAppItem
import db.CheckState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import procinfo.AppInfo
import app.scanner.AppCheckSuspend

/**
 * The memory booster's graph-scoped state: scan of the running apps, the boost request with its
 * permission steps, and the queue of checked apps stopped one by one under the resolving overlay.
 */
class MemoryBoosterViewModel(application: Application) : AndroidViewModel(application) {
    /** Set when a scan has been started; a screen that finds it false was restored without one. */
    var isInitialized = false

    val scannedApp = MutableLiveData<Boolean>()
    val scanCompleted = MutableLiveData<Boolean>()
    val appList = f1_2<List<CpuAppItem>>()
    val appItems = object : MutableLiveData<List<CpuAppItem>>() {
        public override fun setValue(value: List<CpuAppItem>?) {
            super.setValue(value)
            appList.k(value)
        }
    }
    val hasSelection = MutableLiveData<Boolean>()

    val requestBoost = MutableLiveData<Boolean>()
    val boostRequested get() = requestBoost
    /** True once every queued app has been handled. */
    val boostState = MutableLiveData<Boolean>()
    /** Memory in use, in percent, for the result header. */
    val boostCompleted = MutableLiveData<Int?>()
    /** The result header's title. */
    val boostCancelled = MutableLiveData<String?>()

    val requestPermissionDialog = MutableLiveData<Boolean>()
    val permissionDialogRequested get() = requestPermissionDialog
    val requestAccessibility = MutableLiveData<Boolean>()
    val accessibilityRequested get() = requestAccessibility
    val requestOverlay = MutableLiveData<Boolean>()
    val overlayRequested get() = requestOverlay
    /** Which grant the screen asked for last (2 accessibility, 4 overlay). */
    var pendingPermission = 0
    /** The action a permission screen interrupted; ScreenBridge clears it on return. */
    var pendingAction = 0

    val resolveQueue = ArrayList<CpuAppItem>()
    val resolveTotal = f1_2<Int>()
    val resolvedCount = f1_2<Int>()
    val currentItem = f1_2<CpuAppItem>()
    val isResolving = f1_2<Boolean>()
    var resolveCompleted = false
    private var pauseSplash = false

    /** The resolving flag as the overlay reads it. */
    val resolving get() = isResolving

    /** Drops the apps not stopped yet, so the resolve run ends after the current one. */
    fun release() {
        resolveQueue.clear()
    }

    /** Ends the boost: the apps not stopped yet stay as they are. */
    fun cancelBoost() {
        release()
        isResolving.k(false)
    }

    fun setPauseSplash(pause: Boolean) {
        pauseSplash = pause
    }

    fun startScan() {
        isInitialized = true
        scannedApp.value = true
        viewModelScope.launch {
            val context = getApplication<Application>()
            val apps = withContext(Dispatchers.IO) { runningApps(context) }
            val rows = ArrayList<CpuAppItem>()
            rows.add(CpuAppItem(null, null, "", false, 0L, CheckState.ALL_CHECK, apps.size, apps.size))
            apps.forEach { rows.add(CpuAppItem(it, it, it.label, true, 0L)) }
            boostCompleted.value = memoryUsedPercent(context)
            appItems.value = if (apps.isEmpty()) emptyList() else rows
            hasSelection.value = apps.isNotEmpty()
            scanCompleted.value = true
        }
    }

    fun startBoosting() {
        requestBoost.value = true
    }

    /** Stops the queued apps one at a time; [pause] gives the overlay time to show each icon. */
    fun startResolve(activity: AppCompatActivity, pause: Boolean) {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        viewModelScope.launch {
            isResolving.k(true)
            var done = 0
            while (resolveQueue.isNotEmpty()) {
                val item = resolveQueue.removeAt(0)
                currentItem.k(item)
                withContext(Dispatchers.IO) {
                    runCatching { am.killBackgroundProcesses(item.packageName) }
                }
                // The stopped app goes into the process database (process_info_table).
                item.appInfo?.let { AppCheckSuspend.checkApp(it) }
                if (pause) delay(500L)
                resolvedCount.k(++done)
            }
            resolveCompleted = true
            isResolving.k(false)
            boostCompleted.value = memoryUsedPercent(activity)
            boostState.value = true
        }
    }

    companion object {
        /** Appends [items] to [target] with every app row selected and the header at ALL_CHECK. */
        fun selectAll(target: ArrayList<CpuAppItem>, items: List<CpuAppItem>) {
            for (item in items) {
                target.add(if (item.packageName.isEmpty()) item.copy(checkState = CheckState.ALL_CHECK) else item.copy(isChecked = true))
            }
        }

        fun memoryUsedPercent(context: Context): Int {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo().also { am.getMemoryInfo(it) }
            if (info.totalMem <= 0L) return 0
            return ((info.totalMem - info.availMem) * 100 / info.totalMem).toInt()
        }

        /** Running services plus the apps used in the last hour, less system apps, this app and the ignore list. */
        fun runningApps(context: Context): List<AppInfo> {
            val found = LinkedHashMap<String, AppInfo>(getRunningServicesMap(context))
            val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager?
            val now = System.currentTimeMillis()
            usage?.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, now - 3_600_000L, now)
                ?.filter { it.lastTimeUsed >= now - 3_600_000L }
                ?.forEach { stat ->
                    if (!found.containsKey(stat.packageName)) {
                        val info = AppInfo(stat.packageName, getAppLabel(context, stat.packageName))
                        info.isSystem = isSystemApp(context, info)
                        info.isOwnApp = stat.packageName == context.packageName
                        found[stat.packageName] = info
                    }
                }
            val ignored = com.example.antivirus.applock.clean.database.DatabaseHelper.instance?.getAppLockDao()?.packageNames().orEmpty()
            return found.values.filter { !it.isSystem && !it.isOwnApp && it.packageName !in ignored }.onEach {
                it.path = runCatching { context.packageManager.getApplicationInfo(it.packageName, 0).sourceDir }.getOrDefault("")
            }
        }
    }
}
