package app.home2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.lock.AppInfoRepository
import batterysaver.model.AddIgnoreBatterySaverModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The battery saver's add-to-ignore-list dialog: the installed apps not ignored yet, each with a
 * check the user flips.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    /** The rows, as the row holders read and replace them. */
    val apps = f1_2<List<AddIgnoreBatterySaverModel>>()
    /** The same rows for the holders, which write back a copied list of rows. */
    @Suppress("UNCHECKED_CAST")
    val appsData: f1_2<List<Any>> get() = apps as f1_2<List<Any>>

    /** Every row. */
    val items: LiveData<List<AddIgnoreBatterySaverModel>> get() = apps
    /** The checked rows, which the add button submits. */
    val refreshJob: LiveData<List<AddIgnoreBatterySaverModel>> = apps.map { list -> list.filter { it.isCheck } }
    /** True once the checked apps have been added. */
    val result = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            val rows = withContext(Dispatchers.IO) {
                val ignored = BatteryIgnoreApps.packages()
                AppInfoRepository.loadAll()
                    .filter { it.packageName != application.packageName && it.packageName !in ignored }
                    .map { AddIgnoreBatterySaverModel(BatteryIgnoreApps.entityOf(it), false) }
            }
            apps.k(rows)
        }
    }

    /** Adds the apps of [ids] (package names) to the ignore list. */
    suspend fun addIgnoreLists(ids: List<String>) {
        withContext(Dispatchers.IO) {
            BatteryIgnoreApps.addAll(ids.mapNotNull { AppInfoRepository.getAppInfo(it) })
        }
        result.value = true
    }
}
