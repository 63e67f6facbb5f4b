package app.cooler

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope
import app.battery4.BatteryMonitor
import batterydata.BatteryStatus
import cpuitems.CpuAppItem
import db.CheckState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.MemoryBoosterViewModel

/**
 * The CPU cooler's graph-scoped state: the running apps found by the scan (header row first), the
 * battery temperature, the cool request with its permission steps, and the cooling pass that stops
 * the checked apps one by one under the resolving overlay.
 */
class CpuCoolerResultViewModel(application: Application) : AndroidViewModel(application) {
    /** Set once a scan has run; a screen that finds it false was restored without one. */
    var isInitialized = false

    val mediator = MutableLiveData<List<CpuAppItem>>()
    val items: MutableLiveData<List<CpuAppItem>> get() = mediator
    val hasCheckedItems = MutableLiveData<Boolean>()
    /** The battery reading taken at scan time; the screen shows its temperature. */
    val callback = StatusSource()

    class StatusSource {
        val source = MutableLiveData<BatteryStatus>()
    }

    /** True when cooling starts: the screen shows the resolving overlay. */
    val mutableRateEvent = MutableLiveData<Boolean>()
    /** True when the cooler is done: the screen closes. */
    val rateEvent = MutableLiveData<Boolean>()
    /** Raised when a clean was asked for before the permissions; the screen shows the permission dialog. */
    val cleanRequest = MutableLiveData<Boolean>()
    val mutableRefresh: MutableLiveData<Boolean> get() = cleanRequest
    /** The overlay is dismissed when cooling completes (loadingState) or is cancelled (errorState). */
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Boolean>()

    /** Which grant the screen asked for last (2 usage access, 4 required permission). */
    var permissionType = 0
    val requestRequiredPermission = MutableLiveData<Boolean>()
    val requestUsageAccess = MutableLiveData<Boolean>()
    val permissionsGranted: MutableLiveData<Boolean> get() = mutableRateEvent
    var pendingAction = 0

    val selectedItems = ArrayList<CpuAppItem>()
    val isResolving = f1_2<Boolean>()
    val currentItem = f1_2<CpuAppItem>()
    var isCompleted = false
    var isFinished = false
    private var coolJob: Job? = null

    suspend fun startScan() {
        isInitialized = true
        val context = getApplication<Application>()
        val apps = withContext(Dispatchers.IO) { MemoryBoosterViewModel.runningApps(context) }
        val status = withContext(Dispatchers.IO) {
            BatteryMonitor(context).let { monitor -> monitor.readBatteryIntent()?.let { monitor.readStatus(it) } }
        }
        status?.let { callback.source.value = it }
        val rows = ArrayList<CpuAppItem>()
        rows.add(CpuAppItem(null, null, "", false, 0L, CheckState.ALL_CHECK, apps.size, apps.size))
        apps.forEach { rows.add(CpuAppItem(it, it, it.label, true, 0L)) }
        mediator.value = if (apps.isEmpty()) emptyList() else rows
        hasCheckedItems.value = apps.isNotEmpty()
    }

    fun startClean() {
        mutableRateEvent.value = true
    }

    /** Stops the selected apps one at a time; [pause] gives the overlay time to show each icon. */
    fun loadAd(activity: AppCompatActivity, pause: Boolean) {
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        coolJob = viewModelScope.launch {
            isResolving.k(true)
            val cooled = HashSet<String>()
            while (selectedItems.isNotEmpty()) {
                val item = selectedItems.removeAt(0)
                currentItem.k(item)
                withContext(Dispatchers.IO) { runCatching { am.killBackgroundProcesses(item.packageName) } }
                cooled.add(item.packageName)
                if (pause) delay(500L)
            }
            isCompleted = true
            isResolving.k(false)
            mediator.value = mediator.value?.filter { it.packageName.isEmpty() || it.packageName !in cooled }
            loadingState.value = true
            rateEvent.value = true
        }
    }

    fun cancelCooling() {
        coolJob?.cancel()
        coolJob = null
        selectedItems.clear()
        isResolving.k(false)
        errorState.value = true
    }
}
