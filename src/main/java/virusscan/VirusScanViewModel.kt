package virusscan

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import com.bumptech.glide.getAppLabel
import model.AppPackage
import runtime.BaseApplication

/** A flagged app on the ignore list, as the ignore-list screen shows it. */
data class IgnoredThreat(val threat: Threat, val isChecked: Boolean)

/** A flagged app: its scan record (package, hashes, malware name) and the label the list shows. */
data class Threat(val app: AppPackage, val label: String)

/**
 * The ignore list of the virus scan: the flagged apps the user chose to ignore (app_info rows with
 * ignore_virus = 1), with a selection the user can take back off the list.
 */
class VirusScanViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = BaseApplication.instance!!.repository

    /** The package names of the ticked rows. */
    val selectedIds = f1_2<Set<String>>(emptySet())

    private val ignored: LiveData<List<AppPackage>> = repository.ignoredViruses()

    val threatList: LiveData<List<IgnoredThreat>> = MediatorLiveData<List<IgnoredThreat>>().apply {
        val update = {
            val selected = selectedIds.value.orEmpty()
            ignored.value?.let { apps ->
                value = apps.map { IgnoredThreat(Threat(it, getAppLabel(getApplication(), it.packageName)), it.packageName in selected) }
            }
        }
        addSource(ignored) { update() }
        addSource(selectedIds) { update() }
    }

    /** Whether every row is ticked (false for an empty list). */
    val isAllSelected: LiveData<Boolean> = threatList.map { list -> list.isNotEmpty() && list.all { it.isChecked } }

    /** Whether any row is ticked, which enables the action button. */
    val uncheckedList: LiveData<Boolean> = threatList.map { list -> list.any { it.isChecked } }

    /** Whether the list is empty, which shows the empty-state layout instead of the list. */
    val progress: LiveData<Boolean> = threatList.map { it.isEmpty() }

    /** Takes [items] off the ignore list, so the scan reports them again, and clears their ticks. */
    suspend fun uncheckItems(items: List<IgnoredThreat>) {
        val names = items.map { it.threat.app.packageName }
        repository.ignoreVirus(names, false)
        selectedIds.k(selectedIds.value.orEmpty() - names.toSet())
    }
}
