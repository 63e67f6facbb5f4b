package app.lock3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.ads.StateMapper
import app.cache.model.AppEntityItemRecycleView as AppEntityItem
import app.scan.model.AppManagers
import app.features.CombineDispatchAction
import app.features.JobHolder
import app.lock.AppInfoRepository
import app.order.SortOrder
import app.util.LiveDataUtils as LiveDataCombiner
import app.virus.BelriLio
import kotlinx.coroutines.Job
import viewmodel.ListState

/**
 * Builds the sorted, filtered app list from the repository's live data, which AppManagers holds
 * for every instance.
 */
class AppsViewModel : ViewModel() {
    var loadJob: Job? = null
    val repository = AppManagers.belriLio ?: BelriLio().also { AppManagers.belriLio = it }

    private val _sortField = MutableLiveData(SortField.SIZE)
    val sortOrder = _sortField

    private val _sortDirection = MutableLiveData(SortOrder.ASC)
    val sortDirection = _sortDirection

    val filterText = MutableLiveData<String>()

    val selectedApps: MediatorLiveData<List<AppEntityItem>>
    val displayItems: LiveData<Pair<List<AppEntityItem>, Any?>>
    val isEmptyLive: LiveData<Boolean>
    val appCountLive: LiveData<Int>
    private val appCountObserver: Observer<Int>
    val selectedCountLive: LiveData<Int>

    init {
        val apps = repository.liveData
        // The loaded flag makes sure the installed-apps source is added to the shared live data
        // only once, not once per view model.
        if (!repository.loaded) {
            repository.loaded = true
            apps.addSource(AppInfoRepository.installedApps()) { repository.onInstalledAppsChanged(it) }
        }

        // recompute the list whenever the apps, the sort settings or the filter change
        val scope = viewModelScope
        val sortTask = AppsSortTask(this)
        val jobHolder = JobHolder()
        val combined = MediatorLiveData<List<AppEntityItem>>()
        // Each source's observer gets the other three sources, one shared JobHolder and its own
        // index from 0 to 3.
        combined.addSource(apps, Observer(CombineDispatchAction(jobHolder, scope, combined, sortTask, sortOrder, sortDirection, filterText, 0)))
        combined.addSource(sortOrder, Observer(CombineDispatchAction(jobHolder, scope, combined, sortTask, apps, sortDirection, filterText, 1)))
        combined.addSource(sortDirection, Observer(CombineDispatchAction(jobHolder, scope, combined, sortTask, apps, sortOrder, filterText, 2)))
        combined.addSource(filterText, Observer(CombineDispatchAction(jobHolder, scope, combined, sortTask, apps, sortOrder, sortDirection, 3)))
        selectedApps = combined

        displayItems = LiveDataCombiner.combine(
            viewModelScope,
            selectedApps,
            app.billing.PurchaseViewModel.getInstance().premiumState
        ) { items, state -> items.orEmpty() to state }

        isEmptyLive = apps.map { it.isEmpty() }
        appCountLive = apps.map { it.size }
        // An empty forever-observer keeps appCountLive active without any UI observer. onCleared
        // removes it, so it does not outlive the view model.
        appCountObserver = Observer<Int> { }
        appCountLive.observeForever(appCountObserver)
        selectedCountLive = selectedApps.map { list -> list.count { it.checked } }
    }

    override fun onCleared() {
        appCountLive.removeObserver(appCountObserver)
    }

    fun setSortOrder(field: SortField) {
        // Skipping an unchanged value avoids waking the sortOrder observer, which would recompute
        // the same list.
        if (_sortField.value == field) return
        _sortField.value = field
    }

    // What the app manager's list screen observes (AppListScreen, AppListObserver kinds 0 to 5).
    /** True until the sorted list has been worked out once. */
    val sortedAppsLive: LiveData<Boolean> = MediatorLiveData(true).apply {
        addSource(selectedApps) { value = false }
    }
    val selectionLive: LiveData<ListState> = selectedApps.map { if (it.isEmpty()) ListState.Empty else ListState.Loaded }
    val appCount: LiveData<List<AppEntityItem>> get() = selectedApps
    val sortOrderLive: LiveData<SortField> get() = sortOrder
    val sortDirectionLive: LiveData<SortOrder> get() = sortDirection
    /** Bytes of the checked apps. */
    val hasSelection: LiveData<Long> = selectedApps.map { list -> list.filter { it.checked }.sumOf { it.appEntity.size } }

}
