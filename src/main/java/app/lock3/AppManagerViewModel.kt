package app.lock3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.scan.model.AppListStatus
import app.scan.model.AppManagers
import app.scan.model.CacheMemoryScanningInfo
import applock.scanner.CleanViewModel
import appstate.AppStateEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.AppEntity

/**
 * The cache list: the apps whose cache can be cleaned, each with its cleaning state. The list is
 * rebuilt from the cache scan whenever the scan publishes; back in front after cleaning, the scan
 * runs again so cleaned apps drop out.
 */
class AppManagerViewModel : ViewModel(), DefaultLifecycleObserver {
    /** Scans the apps' caches and clears one app's cache. */
    val appCleaner: CleanViewModel = AppManagers.getPackageHelper()

    /** The cache scan: its state and the apps with cache. */
    val appListResult: LiveData<CacheMemoryScanningInfo> get() = appCleaner.scanState

    /** One row per app of the cache list, in the order shown. */
    val appStates = MutableLiveData<List<AppStateEntity>>()

    /** The rows shown now, whose states a rebuilt list keeps. */
    val cachedAppStates: LiveData<List<AppStateEntity>> get() = appStates

    /** Null until the first list was published. */
    val loadedAppStates: LiveData<List<AppStateEntity>> get() = appStates

    /** Ends the window in which the settings screen may be closed for the user. */
    var settingTimerJob: Job? = null

    private var refreshJob: Job? = null
    private val scanObserver = Observer<CacheMemoryScanningInfo> {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.Default) { AppEntityRefresher(this@AppManagerViewModel).invoke(this) }
    }

    init {
        appListResult.observeForever(scanObserver)
        appCleaner.startCleanedScan()
    }

    override fun onResume(owner: LifecycleOwner) {
        appCleaner.startCleanedScan()
    }

    override fun onCleared() {
        appListResult.removeObserver(scanObserver)
        refreshJob?.cancel()
        settingTimerJob?.cancel()
    }
}

/** The scan's state. */
val CacheMemoryScanningInfo.status: AppListStatus get() = scanningState

/** The apps with cache the scan found. */
@Suppress("UNCHECKED_CAST")
val CacheMemoryScanningInfo.apps: List<AppEntity>? get() = listCacheApps as List<AppEntity>?

/** Clears [appEntity]'s cache files and records the cleaning. */
suspend fun CleanViewModel.cleanApp(appEntity: AppEntity) = clearPackageCache(appEntity)
