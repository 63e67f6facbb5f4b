package viewmodel

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope
import app.host.AppPermissionHolder
import cpuitems.CpuAppItem
import db.CheckState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The battery saver's graph-scoped state: the scan for apps draining the battery, the selection,
 * the permission steps, and the optimize run that stops the checked apps one by one.
 */
class JunkCleanState(application: Application) : AndroidViewModel(application) {
    /** The scan's result rows, for the scanning screen. */
    val scanState = MutableLiveData<List<CpuAppItem>>()
    val appItems = MutableLiveData<List<CpuAppItem>>()
    val hasSelection = MutableLiveData<Boolean>()
    /** Percent of the optimize run done. */
    val progress = MutableLiveData<Int>()
    val completed = MutableLiveData<Boolean>()
    val scanHelper = ScanHelper()
    /** The battery level (percent) the scanning screen shows, from the battery broadcast. */
    val batteryLevel = f1_2<Int>()
    /** The estimated time left on battery, as "02h 42m". */
    val batteryTimeLeft = f1_2<String>()

    var pendingPermission = 0
    /** The action a permission screen interrupted; ScreenBridge clears it on return. */
    var pendingAction = 0
    /** Set once the resolving overlay has started stopping apps. */
    var resolvingStarted = false
    val requestUsagePermission = MutableLiveData<Boolean>()
    val requestAccessibilityPermission = MutableLiveData<Boolean>()
    val showPermissionDialog = MutableLiveData<Boolean>()
    val startOptimize = MutableLiveData<Boolean>()
    /** The grant still missing when proceed() is called (2 accessibility, 4 usage access). */
    val permissionEvent = MutableLiveData<Int>()
    val messageEvent = MutableLiveData<String>()
    val finishEvent = MutableLiveData<Boolean>()
    val optimizeState = MutableLiveData<Boolean>()
    /** Number of apps stopped by the last optimize run. */
    val optimizeResult = MutableLiveData<Int>()

    val countData = MutableLiveData<Int>()
    val iconData = MutableLiveData<CpuAppItem?>()
    val stateData = MutableLiveData<CpuAppItem?>()
    val resolvingFlag = f1_2<Boolean>()
    var resolveJob: Job? = null
    /** The optimize run, while it goes on. */
    val job: Job? get() = resolveJob

    class ScanHelper {
        /** 0 idle, 1 scanning, 2 done. */
        val status = MutableLiveData(0)
    }

    fun scan() {
        if (scanHelper.status.value == 1) return
        scanHelper.status.value = 1
        viewModelScope.launch {
            val context = getApplication<Application>()
            val apps = withContext(Dispatchers.IO) { MemoryBoosterViewModel.runningApps(context) }
            val rows = ArrayList<CpuAppItem>()
            if (apps.isNotEmpty()) {
                rows.add(CpuAppItem(null, null, "", false, 0L, CheckState.ALL_CHECK, apps.size, apps.size))
                apps.forEach { rows.add(CpuAppItem(it, it, it.label, true, 0L)) }
            }
            appItems.value = rows
            hasSelection.value = apps.isNotEmpty()
            scanState.value = rows
            scanHelper.status.value = 2
        }
    }

    /** Goes on from the permission step: optimizes when both grants are there, else reports the one missing. */
    fun proceed() {
        when {
            !AppPermissionHolder.isUsageStatsGranted() -> permissionEvent.value = 4
            !AppPermissionHolder.isAccessibilityGranted() -> permissionEvent.value = 2
            else -> optimize()
        }
    }

    private fun optimize() {
        if (resolveJob?.isActive == true) return
        val queue = appItems.value.orEmpty().filter { it.appInfo != null && it.isChecked }
        val am = getApplication<Application>().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        optimizeState.value = true
        resolvingFlag.k(true)
        resolveJob = viewModelScope.launch {
            queue.forEachIndexed { index, item ->
                stateData.value = item
                iconData.value = item
                withContext(Dispatchers.IO) { runCatching { am.killBackgroundProcesses(item.packageName) } }
                delay(300L)
                countData.value = index + 1
                progress.value = (index + 1) * 100 / queue.size
            }
            resolvingFlag.k(false)
            optimizeState.value = false
            optimizeResult.value = queue.size
            completed.value = true
            finishEvent.value = true
        }
    }

    companion object {
        /** Fills [target] with [source], every app row checked and the header ALL_CHECK. */
        fun checkAll(target: MutableList<CpuAppItem>, source: List<CpuAppItem>) {
            source.forEach {
                target.add(
                    when {
                        it.packageName.isEmpty() -> it.copy(checkState = CheckState.ALL_CHECK)
                        !it.isChecked -> it.copy(isChecked = true)
                        else -> it
                    }
                )
            }
        }
    }
}
