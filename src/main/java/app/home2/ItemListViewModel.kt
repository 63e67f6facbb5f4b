package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.lock.AppInfoRepository
import app.util3.BatteryEntity
import batterysaver.model.IgnoreBatterySaverModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The battery saver's ignore-list dialog: the ignored apps that are still installed. */
class ItemListViewModel(application: Application) : AndroidViewModel(application) {
    private val rows = BatteryIgnoreApps.dao.getAll()
    private val models = MediatorLiveData<List<IgnoreBatterySaverModel>>()

    /** The ignored apps, by name. */
    val items: LiveData<List<IgnoreBatterySaverModel>> = models
    /** True while the list is empty. */
    val state: LiveData<Boolean> = models.map { it.isEmpty() }
    /** True once the list has been read. */
    val result = MutableLiveData<Boolean>()

    /** The conversion of the latest rows; a newer list cancels it. */
    var filterJob: Job? = null

    init {
        models.addSource(rows) { list ->
            filterJob?.cancel()
            filterJob = viewModelScope.launch { filterItems(list) }
        }
    }

    /** Turns the rows of battery_table into the dialog's items, leaving out apps no longer installed. */
    suspend fun filterItems(list: List<*>) {
        val items = withContext(Dispatchers.IO) {
            list.mapNotNull { row ->
                val packageName = (row as BatteryEntity).packageName ?: return@mapNotNull null
                AppInfoRepository.getAppInfo(packageName)?.let { IgnoreBatterySaverModel(BatteryIgnoreApps.entityOf(it)) }
            }.sortedBy { it.appEntity.name.lowercase() }
        }
        models.value = items
        result.value = true
    }

    /** Takes [model]'s app off the ignore list. */
    suspend fun remove(model: IgnoreBatterySaverModel) = withContext(Dispatchers.IO) {
        BatteryIgnoreApps.remove(model.appEntity.packageName)
    }
}
