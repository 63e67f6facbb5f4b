package viewmodels

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import runtime.BaseApplication

/** A white-listed app: its package and the label the list shows. */
data class WhiteListEntry(val packageName: String, val title: String)

data class WhiteListItem(val entry: WhiteListEntry, val isChecked: Boolean)

/**
 * The risk white list of the virus scan (table ignore_risk): apps whose permissions the user
 * accepted, so the scan no longer lists them as risks. Ticked rows can be taken off the list.
 */
class WhiteListViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = BaseApplication.instance!!.sharedInstance.scanResultDao()

    private val entries: LiveData<List<WhiteListEntry>> = dao.safeApps().map { names ->
        val pm = application.packageManager
        names.map { name ->
            val title = try {
                pm.getApplicationLabel(pm.getApplicationInfo(name, 0)).toString()
            } catch (e: PackageManager.NameNotFoundException) {
                name
            }
            WhiteListEntry(name, title)
        }
    }.asLiveData()

    /** The titles of the ticked rows. */
    val checkedTitles = MutableLiveData<Set<String>>(emptySet())

    val items: LiveData<List<WhiteListItem>> = MediatorLiveData<List<WhiteListItem>>().apply {
        val update = {
            val checked = checkedTitles.value.orEmpty()
            entries.value?.let { list -> value = list.map { WhiteListItem(it, it.title in checked) } }
        }
        addSource(entries) { update() }
        addSource(checkedTitles) { update() }
    }

    val selected: LiveData<List<WhiteListItem>> = items.map { list -> list.filter { it.isChecked } }

    val allChecked: LiveData<Boolean> = items.map { list -> list.isNotEmpty() && list.all { it.isChecked } }

    val hasItems: LiveData<Boolean> = items.map { it.isNotEmpty() }

    /** Takes the [checked] apps off the white list, so the scan lists their risks again. */
    suspend fun checkItems(checked: List<WhiteListItem>) {
        withContext(Dispatchers.IO) {
            for (item in checked) dao.delete(item.entry.packageName)
        }
        checkedTitles.value = checkedTitles.value.orEmpty() - checked.map { it.entry.title }.toSet()
    }
}
