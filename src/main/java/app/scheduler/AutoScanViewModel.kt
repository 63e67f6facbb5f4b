package app.scheduler

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import androidx.lifecycle.map
import app.schedule.ScheduleItem
import app.base.SingleLiveEvent
import app.scheduler.EditMode as ConfigListener
import drarotor.ui.LiveDataObserver as ObserverWrapper
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import app.viewmodel.BaseWorkViewModel
import com.example.antivirus.applock.clean.database.DatabaseHelper

class AutoScanViewModel : BaseWorkViewModel() {
    /** True while the schedules are loading (until the first database list arrives). */
    val editMode = MutableLiveData<Boolean>()
    val enabledFlagLive: LiveData<Boolean> = editMode
    val schedules = MediatorLiveData<List<ScheduleScanItem>>()
    val schedulesLive: LiveData<List<ScheduleScanItem>> = schedules
    val modeMutable = f1_2(ConfigListener.EDIT)
    val mode: LiveData<ConfigListener> = modeMutable
    private val pendingState = MutableLiveData<Boolean>()
    /** Set to open the time picker that adds a schedule. */
    val switchState = f1_2<Boolean>()
    val switchStateLive: LiveData<Boolean> = switchState
    private val scheduleAddedEvent = SingleLiveEvent<Unit>()
    private val scheduleDeletedEvent = SingleLiveEvent<Unit>()
    var isRunning = false

    /** Set when a schedule was added or removed on this screen; the close is then reported. */
    var hasPendingChange = false
    /**
     * True while no schedule exists: the time picker then opens by itself and cannot be dismissed
     * without leaving the screen.
     */
    val schedulesSummary: LiveData<Boolean> = schedulesLive.map { list -> list.isEmpty() }

    init {
        // Starts true. The first database list sets it to false through ScheduleListUpdater.
        editMode.value = true
        // Throws if DatabaseHelper has no instance when this view model is built.
        val scheduleDao = DatabaseHelper.instance!!.lockDao()
        // Rows of auto_scan_scheduler ordered by hour, minute DESC
        val allSchedules = scheduleDao.getAllSchedules()
        // Rows become ScheduleItem values. An empty table gives an empty list, which is still
        // published.
        val transform: LiveData<List<ScheduleItem>> =
            allSchedules.map { scheduleEntityList ->
                val mappedList = ArrayList<ScheduleItem>()
                for (entity in scheduleEntityList) {
                    mappedList.add(
                        ScheduleItem(
                            id = entity.id,
                            hour = entity.hour,
                            minute = entity.minute,
                            enabled = entity.enabled
                        )
                    )
                }
                mappedList
            }

        // Both sources write schedules. The mode source already holds EDIT, so it can fire before
        // any database list exists and is then ignored.
        schedules.addSource(transform, ObserverWrapper(26, ScheduleListUpdater(this, 0)))

        schedules.addSource(mode, ObserverWrapper(26, ScheduleListUpdater(this, 1)))
    }

    override fun onCleared() {
        super.onCleared()
    }
}
