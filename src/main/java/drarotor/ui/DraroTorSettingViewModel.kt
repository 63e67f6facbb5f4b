package drarotor.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.data.AppSource
import app.data.entity.AppDraroTorEntity
import app.lock.AppInfoRepository
import com.example.antivirus.applock.clean.database.DatabaseHelper
import db.CheckState
import drarotor.model.DraroTorAction
import drarotor.model.DraroTorEntry
import kotlinx.coroutines.launch
import procinfo.AppInfo
import state.JunkScanState

/**
 * The notification cleaner's app settings: every launchable app, checked while its notifications
 * are shown. app_lock_notification_table holds the apps whose notifications are let through; the
 * others are hidden (locked).
 */
class DraroTorSettingViewModel(application: Application) : AndroidViewModel(application) {
    private val dao = DatabaseHelper.instance.appDraroTorDao()
    private val installed = f1_2<List<AppInfo>>()
    private val shown: LiveData<List<AppDraroTorEntity>> = dao.getAll()

    val loadingState = f1_2(JunkScanState.SCANNING)
    val appItems = MediatorLiveData<List<DraroTorEntry>>()
    val selectionState: LiveData<CheckState> = appItems.map { list ->
        when {
            list.all { it.isChecked } -> CheckState.ALL_CHECK
            list.none { it.isChecked } -> CheckState.NO_CHECK
            else -> CheckState.SOME
        }
    }

    /** Checked apps and all apps, for the header. */
    val lockedApps: LiveData<Pair<Int, Int>> = appItems.map { list -> list.count { it.isChecked } to list.size }

    /** The row the user tapped, which asks to confirm its change. */
    val settingEvent = f1_2<DraroTorEntry>()

    /** Hide or show the notifications of every app, once confirmed. */
    val lockAction = f1_2<DraroTorAction>()

    init {
        appItems.addSource(installed) { merge() }
        appItems.addSource(shown) { merge() }
        viewModelScope.launch {
            installed.k(AppInfoRepository.loadAll().map { AppInfo(it.packageName, it.name) })
        }
    }

    private fun merge() {
        val apps = installed.d() ?: return
        val shownPackages = shown.value?.map { it.packageName }?.toHashSet() ?: return
        appItems.value = apps.map { app ->
            val locked = app.packageName !in shownPackages
            DraroTorEntry(AppSource(app, locked), !locked)
        }
        loadingState.k(JunkScanState.DONE)
    }

    /** Lets the entry's notifications through. */
    suspend fun insertNotification(entry: DraroTorEntry) {
        dao.insertAll(listOf(AppDraroTorEntity(entry.item.app.packageName)))
    }

    /** Hides the entry's notifications again. */
    suspend fun deleteNotification(entry: DraroTorEntry) {
        dao.deleteAll(listOf(AppDraroTorEntity(entry.item.app.packageName)))
    }

    /** Shows (true) or hides (false) the notifications of every listed app. */
    suspend fun setAll(show: Boolean) {
        val all = appItems.value.orEmpty().map { AppDraroTorEntity(it.item.app.packageName) }
        if (show) dao.insertAll(all) else dao.deleteAll(all)
    }
}
