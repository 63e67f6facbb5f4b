package viewmodel

import android.app.Application
import android.content.pm.PackageManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.entity.DraroTorEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import db.CheckState
import item.AppItemState
import item.NotificationAppItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The notification cleaner's list: the notifications hidden from locked apps (lock_notification_table),
 * one group row per app followed by its notifications; checked rows are removed by [save].
 */
class LockNotificationViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = DatabaseHelper.instance!!.draroTorDao()

    val loading = MutableLiveData(true)
    val error = MutableLiveData<Throwable?>()

    /** The stored notifications as they change. */
    val itemsFlow: Flow<List<DraroTorEntity>> = dao.getAll().asFlow()

    /** Every row, including hidden ones; [appItems] is what the list shows. */
    val allItems = ArrayList<AppItemState>()
    val appItems = MutableLiveData<List<AppItemState>>()

    val checkAllState: LiveData<CheckState> = appItems.map { list ->
        val rows = list.filter { !it.isGroup }
        when {
            rows.isNotEmpty() && rows.all { it.isChecked } -> CheckState.ALL_CHECK
            rows.any { it.isChecked } -> CheckState.SOME
            else -> CheckState.NO_CHECK
        }
    }
    val checkState: LiveData<CheckState> get() = checkAllState

    init {
        viewModelScope.launch { load() }
    }

    private suspend fun load() {
        loading.value = true
        try {
            val pm = getApplication<Application>().packageManager
            val rows = ArrayList<AppItemState>()
            dao.list().filter { it.packageName != null }.groupBy { it.packageName!! }.forEach { (pkg, entities) ->
                val info = try {
                    pm.getApplicationInfo(pkg, 0)
                } catch (e: PackageManager.NameNotFoundException) {
                    return@forEach
                }
                rows.add(AppItemState(NotificationAppItem(info, null), isGroup = true).apply { count = entities.size })
                entities.sortedByDescending { it.time }.forEach { rows.add(AppItemState(NotificationAppItem(info, it))) }
            }
            allItems.clear()
            allItems.addAll(rows)
            appItems.value = rows.filter { !it.isHidden }
        } catch (e: Exception) {
            error.value = e
        } finally {
            loading.value = false
        }
    }

    /** Removes the checked notifications and reloads the list. */
    suspend fun save() {
        val checkedIds = (appItems.value ?: emptyList())
            .filter { it.isChecked && !it.isGroup }
            .mapNotNull { it.appItem.notification?.id }
        if (checkedIds.isNotEmpty()) dao.deleteByIds(checkedIds)
        load()
    }
}
