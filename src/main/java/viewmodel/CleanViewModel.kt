package viewmodel

import android.app.Application
import android.content.Context
import android.os.FileObserver
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.cache.model.ApkEntityItemRecycleView as ApkEntityItem
import app.scan.model.AppListStatus
import app.scan.model.AppManagers
import app.storage.ApiLevel
import app.util3.BindingAdapters
import com.bumptech.glide.getAccountName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import model.ApkEntity

/**
 * The APK list of the app manager: the APK files the shared scan found, split into installed and
 * not installed sections with a header each, and the set of selected paths (package names for
 * APK rows, the header paths for headers).
 */
class CleanViewModel(application: Application) : AndroidViewModel(application) {
    private val scanner = AppManagers.cacheManager
        ?: AppManagers.getPackageHelper().also { AppManagers.cacheManager = it }

    var scanJob: Job? = null

    val selectedPaths = MutableLiveData<Set<String>>(emptySet())

    /** The rows, rebuilt whenever the scan result or the selection changes. */
    val items: LiveData<List<ApkEntityItem>> = MediatorLiveData<List<ApkEntityItem>>().apply {
        addSource(scanner.resultState) { value = buildItems() }
        addSource(selectedPaths) { value = buildItems() }
    }

    val displayItems: LiveData<List<ApkEntityItem>> get() = items

    val listState: LiveData<ListState> = scanner.resultState.map { info ->
        when {
            info.scanningState != AppListStatus.DONE -> ListState.Loading
            info.listApk.isNullOrEmpty() -> ListState.Empty
            else -> ListState.Loaded
        }
    }

    /** Checked APK rows, headers not counted. */
    val selectedCount: LiveData<Int> = items.map { list -> list.count { it.checked && !it.isHeader } }

    init {
        if (scanner.resultState.value == null) scanner.startScan(application)
    }

    private fun buildItems(): List<ApkEntityItem> {
        val apks = scanner.resultState.value?.listApk.orEmpty().filterIsInstance<ApkEntity>()
        val paths = selectedPaths.value.orEmpty()
        val rows = apks.map { ApkEntityItem(it, it.isInstalled, isHeader = false, checked = false) }
            .map { it.copy(checked = getAccountName(it) in paths) }
        val list = mutableListOf<ApkEntityItem>()
        for (installed in listOf(true, false)) {
            val section = rows.filter { it.isInstalled == installed }
            if (section.isEmpty()) continue
            val head = if (installed) BindingAdapters.getInstalledPath() else BindingAdapters.getNotInstalledPath()
            list.add(ApkEntityItem(null, installed, isHeader = true, checked = head.path in paths))
            list.addAll(section)
        }
        return list
    }

    fun getItemList(): List<ApkEntityItem> = items.value.orEmpty()

    fun getSelectedApks(): MutableList<ApkEntity> =
        getItemList().filter { it.checked && !it.isHeader }.mapNotNull { it.apkEntity }.toMutableList()

    /** Scans the device for APK files again. */
    suspend fun runAppScan(scope: CoroutineScope, activity: FragmentActivity) {
        withContext(Dispatchers.Main) { scanner.startScan(activity) }
    }

    /** Deletes the [selected] APK files, clears the selection and scans again. */
    suspend fun scanApkEntries(scope: CoroutineScope, context: Context, selected: List<ApkEntity>, activity: FragmentActivity) {
        withContext(Dispatchers.IO) {
            selected.forEach { ApiLevel.deleteFile(context, it.path) }
        }
        // The rescan reads the file scan's lists, which the deleted files leave first.
        selected.forEach { AppManagers.mFileManagerImpl.observer.onFileChanged(FileObserver.DELETE, it.path) }
        selectedPaths.value = emptySet()
        scanner.startScan(activity)
    }

    companion object {
        /** Whether every APK row of the installed (or not installed) section is in [paths]. */
        @JvmStatic
        fun isSectionSelected(installed: Boolean, paths: Set<String>, items: List<ApkEntityItem>): Boolean {
            val section = items.filter { !it.isHeader && it.isInstalled == installed }
            return section.isNotEmpty() && section.all { getAccountName(it) in paths }
        }
    }
}
