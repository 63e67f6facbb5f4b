package app.junk

import android.app.Application
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ads.AdHelpers
import app.base.BaseActivity
import app.base.BaseViewModel
import app.features.Prefs
import app.scan.model.AppListStatus
import app.scan.model.AppManagers
import app.scan.model.CacheMemoryScanningInfo
import app.util3.BindingAdapters
import app.zenbebex.CacheType
import app.zenbebex.JunkFileInfo
import app.zenbebex.JunkFileScanInfo
import app.zenbebex.JunkScanner
import applock.scanner.CleanViewModel
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import model.AppEntity
import state.JunkScanState

/**
 * The junk cleaner's state: drives JunkScanner (files) and the app-cache scan, builds the result
 * categories, and cleans the ticked rows. autoMode opens the result screen straight away.
 */
class JunkCleanViewModel(application: Application, val autoMode: Boolean) : BaseViewModel(application) {
    val cleaner = JunkScanner(application)
    val appManager: CleanViewModel = AppManagers.getPackageHelper()
    val iconMap = HashMap<Int, Drawable>()

    /** 0x100 while the scan waits for a permission the user was sent to grant. */
    var statusFlags = 0
    var initialized = false
    var cleanJob: Job? = null
    var autoScanJob: Job? = null
    var resumeJob: Job? = null

    /** Junk-file scan progress (0..100) and app-cache scan progress. */
    val progressLive = f1_2(0)
    val progressData: LiveData<Int> get() = progressLive
    val scanProgressLive = f1_2(0)
    val scanProgressData: LiveData<Int> get() = scanProgressLive

    val totalSizeLive = f1_2(0L)
    val totalSizeData: LiveData<Long> get() = totalSizeLive
    /** True when the junk found passes 200 MB: the screens turn red. */
    val checkedStateLive = f1_2(false)
    val checkedStateData: LiveData<Boolean> get() = checkedStateLive
    val isWarning: LiveData<Boolean> get() = checkedStateLive

    /** [isWarning] under the name the result screen's header reads. */
    val hasThreats: LiveData<Boolean> get() = isWarning

    /** Set once both scans are done and the result list is built. */
    val cleanEnabledEvent = f1_2(false)
    val cleanEnabledData: LiveData<Boolean> get() = cleanEnabledEvent
    val cleanEvent = f1_2<Boolean>()
    val cleanEventData: LiveData<Boolean> get() = cleanEvent
    val refreshEvent = f1_2<Boolean>()
    val refreshEventData: LiveData<Boolean> get() = refreshEvent
    val notGrantedEvent = f1_2<Boolean>()
    val notGrantedEventData: LiveData<Boolean> get() = notGrantedEvent
    val settingsEvent = f1_2<Boolean>()
    val settingsEventData: LiveData<Boolean> get() = settingsEvent
    val rationaleEvent = f1_2<Boolean>()
    val rationaleEventData: LiveData<Boolean> get() = rationaleEvent
    val grantedEvent = f1_2<Boolean>()
    val grantedEventData: LiveData<Boolean> get() = grantedEvent
    /** The clean button was pressed: the result screen asks for confirmation. */
    val accessEvent = f1_2<Boolean>()
    val accessEventData: LiveData<Boolean> get() = accessEvent
    /** A row was tapped for its details. */
    val emptyEvent = f1_2<JunkItem2>()
    val emptyEventData: LiveData<JunkItem2> get() = emptyEvent

    val rawItemsLive = f1_2<List<JunkCategory>>()
    val rawItemsData: f1_2<List<JunkCategory>> get() = rawItemsLive
    /** Total size found, whether anything is ticked, and the ticked size. */
    val errorStateData: LiveData<Long> = rawItemsLive.map { list -> list.sumOf { it.size } }
    val formattedSizeLive: LiveData<Boolean> = rawItemsLive.map { list -> list.any { c -> c.items.any { it.isChecked } } }
    val formattedCountLive: LiveData<Long> =
        rawItemsLive.map { list -> BindingAdapters.filterChecked(list).sumOf { it.file.size } }

    /** Clean progress (0..100) and its end. */
    val selectedCountLive = f1_2(0)
    val progress: f1_2<Int> get() = selectedCountLive
    val cleanState: LiveData<Int> get() = selectedCountLive
    val cleanResult: LiveData<Boolean> get() = refreshEvent

    /** Ignore-list rows, as the ignore-list dialog shows them. */
    val categoriesLive = f1_2<List<JunkItem>>()

    val cacheMediator = MediatorLiveData<JunkFileScanInfo>()
    val scanMediator = MediatorLiveData<CacheMemoryScanningInfo>()
    private val fileResultObserver = ScanEventObserver(this, 0)
    private val cacheResultObserver = ScanEventObserver(this, 1)
    private var loadJob: Job? = null

    init {
        cacheMediator.observeForever(fileResultObserver)
        scanMediator.observeForever(cacheResultObserver)
        cacheMediator.addSource(DatabaseHelper.observeIgnoredItems(), Observer { ScanStateObserver(this, 1)(it) })
    }

    /** Starts both scans; ScanStateObserver follows them and hands the finished results on. */
    fun startScanIfGranted() {
        statusFlags = 0
        initialized = true
        cleanEnabledEvent.value = false
        progressLive.value = 0
        scanProgressLive.value = 0
        // A new scan clears an earlier go-ahead to clean; the result screen moves on to cleaning
        // only when it is set again (refresh).
        grantedEvent.value = false
        val fileScan = cleaner.startScan()
        cacheMediator.removeSource(fileScan)
        cacheMediator.addSource(fileScan, Observer { ScanStateObserver(this, 2)(it) })
        appManager.observeInitialState()
        scanMediator.removeSource(appManager.scanState)
        scanMediator.addSource(appManager.scanState, Observer { ScanStateObserver(this, 0)(it) })
        appManager.startCleanedScan()
    }

    /** Runs the file scan to its end (the scanning screen's restart). */
    suspend fun getUnwantedFiles() {
        val info = cleaner.scan()
        cacheMediator.postValue(info)
    }

    /** Builds the result categories once both scans are done; keeps the rows' ticks across rebuilds. */
    fun loadScanResult() {
        val files = cacheMediator.value ?: return
        val caches = scanMediator.value ?: return
        if (files.scanningState != JunkScanState.DONE || caches.scanningState != AppListStatus.DONE) return
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            val rows = BindingAdapters.mapToFileItems(iconMap, files.junkFileMap?.values?.flatten() ?: emptyList())
            caches.listCacheApps.filterIsInstance<AppEntity>().forEach {
                rows.add(JunkFileInfo(false, CacheType.HIDDEN_CACHE_APP, null, it, it.size, null))
            }
            val ticks = HashMap<String, Boolean>()
            rawItemsLive.value?.forEach { c -> c.items.forEach { ticks[it.file.key()] = it.isChecked } }
            val categories = CacheType.values().mapNotNull { type ->
                BindingAdapters.buildCategory(rows, type)?.also { BindingAdapters.updateSelection(it, ticks) }
            }
            rawItemsLive.value = categories
            cleanEnabledEvent.value = true
            cleanEvent.value = true
        }
    }

    /** Cleans the ticked rows: files through the activity, app caches through the app manager. */
    fun clean(processor: BaseActivity) {
        val categories = rawItemsLive.value ?: return
        cleanJob?.cancel()
        selectedCountLive.value = 0
        cleanJob = viewModelScope.launch { ScanCoroutine(categories, this@JunkCleanViewModel, processor) }
    }

    /**
     * The clean was confirmed on the result screen: with usage access and storage granted it moves
     * on to cleaning (grantedEvent); otherwise the missing access is asked for first (notGranted
     * for usage access, settings for storage), as the scanning screen does.
     */
    fun refresh() {
        if (!app.host.AppPermissionHolder.isQueryAppInfoGranted()) {
            notGrantedEvent.value = true
        } else if (!app.host.AppPermissionHolder.isStorageGranted()) {
            settingsEvent.value = true
        } else {
            grantedEvent.value = true
        }
    }

    override fun onCleared() {
        cacheMediator.removeObserver(fileResultObserver)
        scanMediator.removeObserver(cacheResultObserver)
        super.onCleared()
    }
}

/** While the app caches are being read, moves their progress bar on toward 90. */
suspend fun ReloadCoroutine(viewModel: JunkCleanViewModel) {
    while ((viewModel.scanProgressLive.value ?: 0) < 90) {
        delay(300)
        viewModel.scanProgressLive.value = (viewModel.scanProgressLive.value ?: 0) + 10
    }
}

/** Shows 99 for a moment, then hands the finished app-cache scan on. */
suspend fun DelayedStateUpdate(viewModel: JunkCleanViewModel, info: CacheMemoryScanningInfo) {
    delay(500)
    viewModel.scanProgressLive.value = 100
    viewModel.scanMediator.value = info
}

/** Restarts the file-scan progress animation. */
fun JobRestarter(viewModel: JunkCleanViewModel) {
    viewModel.autoScanJob?.cancel()
    viewModel.autoScanJob = viewModel.viewModelScope.launch { ProgressCoroutine(viewModel) }
}

/** Shows 99 for a moment, then hands the finished file scan on. */
suspend fun ProgressDelayTask(viewModel: JunkCleanViewModel, info: JunkFileScanInfo) {
    delay(500)
    viewModel.progressLive.value = 100
    viewModel.cacheMediator.value = info
}

/** Lets the settings screen opened to clear an app's cache be closed automatically. */
fun GridConfig(processor: BaseActivity, viewModel: JunkCleanViewModel) {
    AdHelpers.putBooleanPref(Prefs.sharedPreferences, "SHARE_PREF_IS_ABLE_TO_CLOSE_SETTING_ACTIVITY", true)
}
