/*
 * Holds the big files of one type for a screen, with sorting and per-item selection. A
 * MediatorLiveData merges three sources: the file list from BigFileSources, the sort order and the
 * sort field. Each emission from any of them restarts loadFiles, which rebuilds and sorts the
 * items off the main thread and then posts them back. Selection changes replace allFiles with a
 * new list, and the mapped selection values recompute from it. calculateSelectedSize passes the
 * selected items to BigFileSources.deleteSelected and returns their total size only when that call
 * reports success.
 */
package app.bigfile

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseActivity
import app.bigfile2.BigFileSources
import app.bigfile2.BigFileType
import app.bigfile2.BigfileMediaItem
import app.files.FileList
import app.lock3.SortField
import app.order.SortOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import analytics.Analytics
import app.category.FileCategory
import app.analytics.AnalyticsEventLogger

class BigFileViewModel(
    private val application: Application,
    val bigFileManager: BigFileSources,
    private val bigFileType: BigFileType
) : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()
    val sortOrder = MutableLiveData(SortOrder.ASC)
    private val listFiles: LiveData<FileList> = bigFileManager.files(bigFileType)
    val allFiles = MediatorLiveData<List<BigfileMediaItem>>()
    /**
     * True only for a non-empty list in which every item is selected, so an empty list counts as
     * not all selected.
     */
    val allSelected: LiveData<Boolean> = allFiles.map { list ->
        !list.isNullOrEmpty() && list.all { it.isSelected }
    }
    val sortField = MutableLiveData(SortField.SIZE)
    val hasSelection: LiveData<Boolean> = allFiles.map { list ->
        list?.any { it.isSelected } ?: false
    }
    val selectedCount: LiveData<Int> = allFiles.map { list ->
        list?.count { it.isSelected } ?: 0
    }
    /**
     * Total of mediaFile.size over the selected items, or 0 when none is selected.
     */
    val selectedSize: LiveData<Long> = allFiles.map { list -> list.filter { it.isSelected }.sumOf { it.mediaFile.size } }
    val isEmpty: LiveData<Boolean> = allFiles.map { it.isEmpty() }
    /**
     * Tracks the running loadFiles call. Every source emission cancels it before starting a new
     * one, so a superseded load does not publish its result.
     */
    var refreshJob: Job? = null

    /**
     * The sources are only observed while allFiles has an active observer, directly or through one
     * of its mapped values, so no load runs before then.
     */
    init {
        // Any change of the source list or of the sorting reloads the items
        allFiles.addSource(listFiles) {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                loadFiles()
            }
        }
        allFiles.addSource(sortOrder) {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                loadFiles()
            }
        }
        allFiles.addSource(sortField) {
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch {
                loadFiles()
            }
        }
    }

    suspend fun loadFiles() {
        // Only the first load shows the loading state; later reloads keep the current list on
        // screen without setting isLoading back to true.
        if(isLoading.value == null) {
            isLoading.value = true
        }
        val files = listFiles.value
        val sortOrder = sortOrder.value
        val sortField = sortField.value
        // Nothing loads until the source has emitted a list; the sort values start as ASC and
        // SIZE.
        if(files == null || sortOrder == null || sortField == null) return

        withContext(Dispatchers.Default) {
            val items = mutableListOf<BigfileMediaItem>()
            val cur = allFiles.value ?: listOf()
            // Reuse the existing item for a path so that its selection is kept
            files.files.forEach { f ->
                val exist = cur.find {
                    it.mediaFile.path == f.path
                }
                // New paths start unselected. For example, if /a was selected and the new list
                // holds /a and /b, /a stays selected and /b is added unselected. Items whose paths
                // are no longer in the list are dropped.
                if (exist == null) {
                    items.add(BigfileMediaItem(f, false))
                } else {
                    items.add(exist)
                }
            }
            // sortedBy and sortedByDescending are stable, so items with equal keys keep their
            // order from the source list.
            val sortedItems = when (sortField) {
                SortField.SIZE -> {
                    if (sortOrder == SortOrder.ASC) {
                        items.sortedBy { it.mediaFile.size }
                    } else {
                        items.sortedByDescending { it.mediaFile.size }
                    }
                }

                SortField.NAME -> {
                    if (sortOrder == SortOrder.ASC) {
                        items.sortedBy { it.mediaFile.name }
                    } else {
                        items.sortedByDescending { it.mediaFile.name }
                    }
                }

                SortField.DATE -> {
                    if (sortOrder == SortOrder.ASC) {
                        items.sortedBy { it.mediaFile.date }
                    } else {
                        items.sortedByDescending { it.mediaFile.date }
                    }
                }
            }
            // A load cancelled while sorting skips publishing, which leaves the newer job's result
            // in place.
            if (isActive) {
                withContext(Dispatchers.Main) {
                    allFiles.value = sortedItems
                    isLoading.value = false
                }
            }
        }
    }

    fun toggleSortOrder() {
        // Any value other than ASC, including null, becomes ASC.
        sortOrder.value = if (sortOrder.value == SortOrder.ASC) SortOrder.DESC else SortOrder.ASC
    }

    /**
     * Returns 0 without acting when there is no list. Otherwise it logs the selected count and
     * lets deleteSelected remove the selected items, with activity.deleteFiles as its callback. It
     * sums the selected sizes only when that call returns true; for example, selected sizes 10 and
     * 30 give 40 on success and 0 on failure.
     */
    suspend fun calculateSelectedSize(activity: BaseActivity, category: FileCategory) : Long {
        var size = 0L
        val items = allFiles.value ?: return size
        val selectedItems = items.filter { it.isSelected }
        Analytics.logEvent("${category.name}", selectedItems.size.toString())
        val deleteSystemFiles = bigFileManager.deleteSelected(application, bigFileType, selectedItems) { files ->
            activity.deleteFiles(files)
        }
        if(deleteSystemFiles) {
            Analytics.logEvent("delete_big_files_success", AnalyticsEventLogger("${category.name}", 5))
            items.forEach {
                if(it in selectedItems) {
                    size += it.mediaFile.size
                }
            }
        }
        return size
    }

    fun toggleSelection(item: BigfileMediaItem) {
        val list = allFiles.value ?: return
        // indexOf finds the first element equal to item; if there is none, nothing changes.
        val index = list.indexOf(item)
        if (index != -1) {
            val current = list[index]
            val updated = current.copy(isSelected = !current.isSelected)
            // Assigning a new list makes observers see a new value, so the mapped selection values
            // recompute.
            val newList = ArrayList(list)
            newList[index] = updated
            allFiles.value = newList
        }
    }

    fun toggleSelectAll() {
        val list = allFiles.value

        if (list == null || list.isEmpty()) return

        // Selects everything unless every item is already selected. For example, with 2 of 3 items
        // selected, newState is true and only the third item is copied.
        val newState = allSelected.value != true
        allFiles.value = list.map { item ->
            if (item.isSelected != newState) {
                item.copy(isSelected = newState)
            } else {
                item
            }
        }
    }

    fun setSortField(field: SortField) {
        sortField.value = field
    }
}
