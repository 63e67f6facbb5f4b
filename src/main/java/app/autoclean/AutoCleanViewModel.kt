package app.autoclean

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.base.EventLiveData as CacheScanRepository
import app.billing.LiveDataObserver
import app.host.AppPermissionHolder
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import app.scheduler.EditMode
import app.ui.ads.StateMapper
import app.util2.AppHelper
import app.viewmodel.BaseRxViewModel
import com.example.antivirus.applock.clean.database.DatabaseHelper
import androidx.lifecycle.map

/**
 * Each *View property is the same object as its backing field, so both names reach the same
 * observers.
 */
internal class AutoCleanViewModel : BaseRxViewModel() {
    /** Stores new auto-clean times (auto_clean_scheduler). */
    val repository = AppHelper()

    val enabledFlag = MutableLiveData<Boolean>()
    val enabledFlagView: MutableLiveData<Boolean> = enabledFlag

    val scheduleItems = MediatorLiveData<List<ScheduleCleanItem>>()
    val scheduleItemsView: MediatorLiveData<List<ScheduleCleanItem>> = scheduleItems

    val editMode = MutableLiveData(EditMode.EDIT)
    val editModeView: MutableLiveData<EditMode> = editMode

    val upgradeRequested = MutableLiveData<Boolean>()
    val upgradeRequestedView: MutableLiveData<Boolean> = upgradeRequested

    val grantedPrompt = MutableLiveData<Boolean>()
    val grantedPromptView = grantedPrompt

    private val noPermissionEvent = CacheScanRepository<Boolean>()
    val noPermissionEventView = noPermissionEvent

    private val permissionEvent = CacheScanRepository<Boolean>()
    val permissionEventView = permissionEvent

    private var stateCode = 0
    var hasPendingChange = false

    /**
     * The same listener instance must be passed to permissionLiveData in init and in onCleared.
     */
    private val permissionListener = LiveDataObserver(this, 7)

    /**
     * Kind 0 yields true when the schedule list is empty.
     */
    val hasSchedules = scheduleItemsView.map(ListPredicate(0))

    init {
        AppPermissionHolder.permissionLiveData.f(permissionListener)
        enabledFlagView.k(true)
        // Load the stored schedules straight from the auto-clean table
        val dao = DatabaseHelper.instance!!.autoCleanDao()
        // ScheduleRefresher re-sorts by timeOfDay, so this ORDER BY does not decide the final
        // order.
        // "SELECT * FROM auto_clean_scheduler ORDER BY hour, minute DESC"
        dao.getAll()
            .map(StateMapper(0xf)).let {
                // Both sources write scheduleItems. An edit-mode change re-maps the existing list
                // without a new query.
                scheduleItems.addSource(it, ScheduleRefresher(this, 0))
                scheduleItems.addSource(editModeView, ScheduleRefresher(this, 1))
            }
    }

    override fun onCleared() {
        super.onCleared()
        AppPermissionHolder.permissionLiveData.j(permissionListener)
    }

    fun toggleEditMode() {
        // Both permissions are required. If either is missing, upgradeRequested is set instead.
        if (AppPermissionHolder.isQueryAppInfoGranted() && AppPermissionHolder.isStorageGranted()) {
            if (editMode.value == EditMode.SAVE)
                editMode.k(EditMode.EDIT)
            grantedPrompt.k(true)
        } else
            upgradeRequested.k(true)
    }

    /**
     * Stores a new enabled auto-clean time, picked in the reminder time dialog; a time already in
     * the table is not added twice.
     */
    suspend fun insertReminderTime(hour: Int, minute: Int) {
        val dao = DatabaseHelper.instance!!.autoCleanDao()
        if (!dao.exists(hour, minute)) {
            dao.insert(app.data.entity.AutoCleanScheduleEntry(0, hour, minute, true))
        }
    }

    /** Back from the permission dialog: the permissions are checked again. */
    fun onPermissionGranted() = checkPermissions()

    /**
     * Query-app-info is checked first. stateCode becomes 256 whenever either permission is
     * missing.
     */
    fun checkPermissions() = when {
        !AppPermissionHolder.isQueryAppInfoGranted() -> {
            stateCode = 1 shl 8
            noPermissionEvent.k(true)
        }

        AppPermissionHolder.isStorageGranted() ->
            grantedPrompt.k(true)

        else -> {
            stateCode = 1 shl 8
            permissionEvent.k(true)
        }
    }

    // billing2: names the permission observer (LiveDataObserver kind 7) uses.
    /** 0x100 while a request waits for its permissions (see checkPermissions). */
    var pendingMask: Int
        get() = stateCode
        set(value) { stateCode = value }

    /** Raised when query-app-info (in-app usage) access is still missing. */
    val inAppUsageEvent get() = noPermissionEvent

    /** Raised when storage access is still missing. */
    val storageDeniedEvent get() = permissionEvent

    /** Both permissions granted for the waiting request. */
    fun onPermissionsGranted() = grantedPrompt.k(true)
}
