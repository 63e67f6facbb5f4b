/*
 * Builds the six main action buttons and raises one-shot boolean events from the permission checks
 * that gate the power, charging and scan paths. The init block runs three steps. It combines the
 * auto-scan manager's viruses and risks into mediator. It registers a permission observer on the
 * shared permission LiveData. It builds the button list on Dispatchers.Default and hands it to
 * MainItemsAction on Main. Check methods either raise a success event or store 0x100 in
 * displayFlags and raise a request event. The kind 11 observer uses these through pendingMask,
 * runPendingTask and runPendingScan. The registration lasts until onCleared removes it.
 */
package app.antivirus.settings

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.base.EventLiveData
import app.billing.LiveDataObserver
import app.billing.MultiStepSuspendLambda
import app.features.ui.MainItemType
import app.host.AppPermissionHolder
import app.scan.model.AppManagers
import app.scanner.risks
import app.scanner.viruses
import app.util2.AppHelper
import com.eliteantivirus.booster.applock.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel(application: Application): BaseViewModel(application) {
    val resultMediator = MutableLiveData<MutableList<ActionButtonMainModel>>()
    /**
     * Each public alias is the same object as its event field, so setting the event is what
     * observers of the alias see.
     */
    val chargingEvent = EventLiveData<Boolean>()
    val charging: EventLiveData<Boolean> = chargingEvent

    val powerEvent = EventLiveData<Boolean>()
    val power: EventLiveData<Boolean> = powerEvent

    val usageEvent = EventLiveData<Boolean>()
    val usage: EventLiveData<Boolean> = usageEvent

    val overlayEvent = EventLiveData<Boolean>()
    val overlay: EventLiveData<Boolean> = overlayEvent

    val storageEvent = EventLiveData<Boolean>()
    val storage: EventLiveData<Boolean> = storageEvent

    val notifyEvent = EventLiveData<Boolean>()
    val notify: EventLiveData<Boolean> = notifyEvent

    val cameraEvent = EventLiveData<Boolean>()
    val camera: EventLiveData<Boolean> = cameraEvent

    val accessEvent = EventLiveData<Boolean>()
    val access: EventLiveData<Boolean> = accessEvent

    val bannerEvent = EventLiveData<Boolean>()
    val banner: EventLiveData<Boolean> = bannerEvent

    val promptEvent = EventLiveData<Boolean>()
    val prompt: EventLiveData<Boolean> = promptEvent

    /**
     * dialogEvent is a separate object. Both dialogAlias and checkPermissions use dialog, not
     * dialogEvent.
     */
    val dialogEvent = EventLiveData<Boolean>()
    val dialog = EventLiveData<Boolean>()
    val dialogAlias: EventLiveData<Boolean> = dialog

    val tipEvent = EventLiveData<Boolean>()
    val tip: EventLiveData<Boolean> = tipEvent

    init {
        EventLiveData<Boolean>()
    }

    val resultEvent = EventLiveData<Boolean>()
    val result: EventLiveData<Boolean> = resultEvent

    val scanEvent = EventLiveData<Boolean>()
    val scan: EventLiveData<Boolean> = scanEvent

    /**
     * Declared without an initializer, so Kotlin requires the init block below to assign it. Its
     * Any? type holds whatever the combining lambda produces from viruses and risks.
     */
    val mediator: MediatorLiveData<Any?>

    /**
     * Holds 0x100 after checkUsageAccess finds a permission missing. The other check methods leave
     * it untouched.
     */
    var displayFlags = 0

    /**
     * Must stay declared above the init block that registers it. Property initializers and init
     * blocks run in source order, so a later declaration would still be null when observeForever
     * is called.
     */
    private val permissionObserver = LiveDataObserver(this, 11)

    init {
        MediatorLiveData<MutableList<ActionButtonMainModel>>()
        AppManagers.autoScanVirusManager

        // The combination is given viewModelScope, so any coroutines it launches in that scope are
        // cancelled when the view model is cleared.
        mediator = AppHelper.combineTwoSources(
            viewModelScope,
            AppManagers.autoScanVirusManager.viruses,
            AppManagers.autoScanVirusManager.risks,
            MultiStepSuspendLambda(this, null, 3)
        )
        AppPermissionHolder.permissionLiveData.observeForever(permissionObserver)
        // The list is built off the main thread, and the switch back to Dispatchers.Main happens
        // before MainItemsAction runs, so that call always runs on the main thread.
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Six entries are added in a fixed order, all with a null header and isReddot
                // false. The corner types fall on the first (TOP_LEFT), third (TOP_RIGHT), fourth
                // (BOTTOM_LEFT) and sixth (BOTTOM_RIGHT) entries, and the second and fifth are
                // NORMAL.
                val list = mutableListOf<ActionButtonMainModel>()
                    list.add(
                        ActionButtonMainModel(
                            null,
                            R.string.main_virus_cleaner,
                            R.drawable.main_shield_icon,
                            MainItemType.NORMAL_TOP_LEFT,
                            HomeAction.VIRUS
                        )
                    )
                list.add(
                    ActionButtonMainModel(
                            null,
                            R.string.main_app_manager,
                            R.drawable.main_app_manager_icon,
                            MainItemType.NORMAL ,
                            HomeAction.APP_MANAGER
                    )
                )
                list.add(
                    ActionButtonMainModel(
                            null,
                            R.string.main_junk_cleaner,
                            R.drawable.main_just_clearner_icon,
                            MainItemType.NORMAL_TOP_RIGHT,
                            HomeAction.JUNK_CLEAN
                    )
                )
                list.add(
                    ActionButtonMainModel(
                            null,
                            R.string.main_app_lock,
                            R.drawable.main_app_lock_icon,
                            MainItemType.NORMAL_BOTTOM_LEFT,
                            HomeAction.BATTERY_INFO
                    )
                )
                list.add(
                    ActionButtonMainModel(
                            null,
                            R.string.main_clean_big_file,
                            R.drawable.main_clear_big_file_icon,
                            MainItemType.NORMAL,
                            HomeAction.CPU_COOLER
                    )
                )
                list.add(
                    ActionButtonMainModel(
                            null,
                            R.string.main_duplicate_photo,
                            R.drawable.main_duplicate_photo_icon,
                            MainItemType.NORMAL_BOTTOM_RIGHT,
                            HomeAction.MEMORY_BOOTS
                    )
                )
                withContext(Dispatchers.Main) {
                    MainItemsAction(this@MainViewModel,list).run()
                }
            }
        }
    }

    /**
     * Stores no flags. It raises powerEvent only when both query-app-info and storage are granted,
     * and dialog otherwise.
     */
    fun checkPermissions() {
        if (AppPermissionHolder.isQueryAppInfoGranted() && AppPermissionHolder.isStorageGranted()) {
            powerEvent.setValue(true)
        }
        else {
            dialog.setValue(true)
        }
    }

    /**
     * Runs the same two-permission test as checkPermissions but answers with chargingEvent or
     * tipEvent.
     */
    fun checkStartPermissions() {
        if (AppPermissionHolder.isQueryAppInfoGranted() && AppPermissionHolder.isStorageGranted()) {
            chargingEvent.setValue(true)
        }
        else {
            tipEvent.setValue(true)
        }
    }

    /**
     * Query-app-info is checked first, so if both permissions are missing only bannerEvent fires.
     * Example: query granted and storage missing stores 0x100 and raises promptEvent. Both granted
     * raises chargingEvent, the same event runPendingScan raises.
     */
    fun checkUsageAccess() {
        if (!AppPermissionHolder.isQueryAppInfoGranted()) {
            displayFlags = 0x100
            bannerEvent.setValue(true)
        }
        else {
            if (!AppPermissionHolder.isStorageGranted()) {
                displayFlags = 0x100
                promptEvent.setValue(true)
            } else
                chargingEvent.setValue(true)
        }
    }

    // billing2: names the permission observer (LiveDataObserver kind 11) uses.
    /** The request waiting for its permissions: 0x100 a scan, 0x10 another task. */
    var pendingMask: Int
        get() = displayFlags
        set(value) { displayFlags = value }

    /** Raised when usage access is still missing. */
    val usageAccessEvent: EventLiveData<Boolean> get() = promptEvent

    /** Raised when query-app-info access is still missing. */
    val queryAppInfoEvent: EventLiveData<Boolean> get() = bannerEvent

    /** Both permissions granted for a waiting task: the power action goes on. */
    fun runPendingTask() = powerEvent.setValue(true)

    /** Both permissions granted for a waiting scan: it starts, as checkUsageAccess would. */
    fun runPendingScan() = chargingEvent.setValue(true)

    /**
     * Removes the forever-observer before super.onCleared, so the shared LiveData no longer holds
     * this view model.
     */
    override fun onCleared() {
        AppPermissionHolder.permissionLiveData.removeObserver(permissionObserver)
        super.onCleared()
    }
}
