/*
 * Holds the state of the virus scan screen. It builds the combined results, the background
 * drawable and the selection list from the scanner's threat list and scanned list through
 * ScanResultsObserver callbacks. It also runs the scan, saves when the scan ran, and passes hide
 * and uninstall requests on. The MediatorLiveData fields only pull from their sources while they
 * have active observers. Until then, their values stay at whatever init set.
 */
package app.virusscan

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.BooleanLiveData
import app.billing.PurchaseViewModel
import app.cache.scan.AppRepository
import app.cache.scan.loadStorageStats
import app.db.tasks.AnalyticsLogger
import app.features.Prefs
import app.lock.AppInfoRepository
import app.transform.SuspendTransforms
import app.util2.AppHelper
import applock.screen.ListPredicate
import com.eliteantivirus.booster.applock.R
import db.CheckState
import db.MaliciousAppItem
import db.QueueEntry
import drarotor.ui.LiveDataObserver
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import n5.AppListItem
import model.RiskLevel

/**
 * When autoScan is true, init marks the scan as started and publishes the stored results at once.
 */
class ScanViewModel(application: Application, val autoScan: Boolean) : BaseViewModel(application) {

    /** The form the default view model factory builds: a scan the user started. */
    constructor(application: Application) : this(application, false)

    private val virusList = f1_2<List<MaliciousAppItem>>()
    val virusItems = virusList

    private val riskList = f1_2<List<MaliciousAppItem>>()
    val riskItems = riskList

    private val scanList = f1_2<List<MaliciousAppItem>>()
    val scanItems = scanList

    private val hasResultsState = BooleanLiveData()
    val hasResults = hasResultsState

    private val combinedResults = MediatorLiveData<List<MaliciousAppItem>>()
    val combinedState = AppHelper.combineTwoSources(
        viewModelScope,
        combinedResults,
        PurchaseViewModel.getInstance().premiumState,
        SuspendTransforms(15)
    )

    val virusCountLabel = AnalyticsLogger.transformBy(combinedResults, ListPredicate(5))

    val riskCountLabel = AnalyticsLogger.transformBy(combinedResults, ListPredicate(6))

    /**
     * Resolved during construction, because threatsFound and appsScanned read it in their
     * initializers.
     */
    val scanner by lazy(app.enummap.ScreenActionCallback<AppRepository>(this, 27))

    /** The scan repository, under the name the scanning screen reads it by. */
    val repository: AppRepository get() = scanner

    /**
     * Rewraps each model item's entity as an n5 AppListItem. The cast is unchecked, so a wrong
     * element type only fails when an element is read.
     */
    @Suppress("UNCHECKED_CAST")
    val threatsFound: LiveData<List<AppListItem>> = (scanner.filteredLive as LiveData<List<model.AppListItem>>).map { list -> list.map { AppListItem(it.entity) } }
    @Suppress("UNCHECKED_CAST")
    val appsScanned = scanner.mergedLive as LiveData<List<AppListItem>>

    /**
     * A header entry comes first, then one entry per threat. It is rebuilt by ScanResultsObserver
     * with index 4.
     */
    val mutableSelected = MediatorLiveData<List<QueueEntry>>()

    val selectedVirusCount = AnalyticsLogger.transformBy(mutableSelected, ListPredicate(7))

    val selectedRiskCount = AnalyticsLogger.transformBy(mutableSelected, ListPredicate(8))

    private val mutableBackground = MediatorLiveData<Int>()
    val background = mutableBackground

    var scanStarted = false

    /** The running scan's progress, 0 to 100. */
    val progress = MutableLiveData<Int>()

    /** The label of the app the running scan is at. */
    val currentApp = MutableLiveData<String>()

    /** Set to true when a scan has run to its end. */
    val scanFinished = MutableLiveData<Boolean>()

    /** True once a scan has run to its end, or from the start for an auto scan (its results are stored). */
    val scanCompleted: Boolean get() = scanStarted

    init {
        if (autoScan) {
            scanStarted = true
            publishResults()
        }
        // Green is the default before either list has a value, because the mediators emit nothing
        // until they are observed.
        if (threatsFound.value == null || appsScanned.value == null) {
            background.value = R.drawable.common_green_gradient_background

        }
        // The index chooses the reaction: 0 and 1 update the background, 2 and 3 publish the
        // results, and 4 rebuilds the selection.
        background.addSource(threatsFound, LiveDataObserver(23,ScanResultsObserver(this, 0)))
        background.addSource(appsScanned, LiveDataObserver(23,ScanResultsObserver(this, 1)))
        combinedResults.addSource(threatsFound, LiveDataObserver(23,ScanResultsObserver(this, 2)))
        combinedResults.addSource(appsScanned, LiveDataObserver(23,ScanResultsObserver(this, 3)))
        mutableSelected.addSource(threatsFound, LiveDataObserver(23,ScanResultsObserver(this, 4)))
    }

    suspend fun startScan() {
        // Each value the flow emits becomes the progress value, and collection finishes only when
        // the flow does.
        flow<Int> { loadStorageStats(scanner) }.collect { progress.value = it }
        val currentTime = System.currentTimeMillis()
        // apply writes the preference in the background without blocking the caller.
        Prefs.sharedPreferences.edit().putLong("TIME_SCAN_VIRUS", currentTime).apply()

        val found = threatsFound.value
        val scanned = appsScanned.value
        // This is false only when both lists have loaded and both are empty.
        hasResultsState.value = found == null || found.isNotEmpty() || scanned == null || scanned.isNotEmpty()
        scanStarted = true
        scanFinished.value = true
    }

    /** Where the result screen sends each flagged app to be uninstalled. */
    val appInfoRepository: AppInfoRepository get() = AppInfoRepository

    /**
     * "Solve all" on the result screen: asks the system to uninstall every flagged app, half a
     * second apart; the user confirms each in the system's dialog.
     */
    suspend fun resolveAllIssues() {
        // Works on the list as it stands when called. The 500 ms pause spaces out the uninstall
        // requests, and cancelling the coroutine stops the loop at the delay.
        for (item in appsScanned.value.orEmpty()) {
            AppInfoRepository.removeApp(getApplication(), item.app.packageName)
            delay(500)
        }
    }

    /** Hides the given findings from the results: every item's app goes to the repository's hidden list. */
    fun removeMalwares(items: List<AppListItem>) {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { collectPaths(this@ScanViewModel, items) }
    }

    fun publishResults() {
        val viruses = threatsFound.value
        val apps = appsScanned.value
        // Nothing is published until both lists have a value.
        if (viruses != null && apps != null) {
            val result = ArrayList<MaliciousAppItem>()
            // For example, 2 scanned apps and 3 threats give 3 rows: two VIRUS rows, and one RISK
            // row that holds all 3 threats.
            for (app in apps) {
                result.add(MaliciousAppItem(RiskLevel.VIRUS, app, null))
            }
            if (viruses.isNotEmpty()) {
                result.add(MaliciousAppItem(RiskLevel.RISK, null, viruses))
            }
            combinedResults.value = result
            val hasItems = result.isNotEmpty()
            hasResultsState.value = hasItems
        }
    }

    fun updateBackground() {
        val scanCount = appsScanned.value?.size ?: 0
        val virusCount = threatsFound.value?.size ?: 0

        // The scanned list is checked first. For example, sizes 1 and 5 give red, and sizes 0 and
        // 2 give orange.
        val resId = when {
            scanCount > 0 -> R.drawable.common_red_gradient_background
            virusCount > 0 -> R.drawable.common_orange_gradient_background
            else -> R.drawable.common_green_gradient_background
        }

        // The drawable is only set when it changes, so observers are not notified again with the
        // same value.
        if (background.value != resId) {
            background.value = resId
        }
    }

    companion object {
        /**
         * Appends copies of previous to result, with every row checked and the header set to
         * ALL_CHECK. Rows that are already checked are appended unchanged. The result is not
         * cleared first, so pass an empty list.
         */
        fun markChecked(result: ArrayList<QueueEntry>, previous: List<QueueEntry>) {
            for (item in previous) {
                if (item.isHeader) {
                    result.add(item.copy(checkState = CheckState.ALL_CHECK))
                } else if (!item.isChecked) {
                    result.add(item.copy(isChecked = true))
                } else {
                    result.add(item)
                }
            }
        }
    }
}
