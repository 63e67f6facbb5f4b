/*
 * Checks permissions for the app-lock feature and reports each outcome as a one-shot boolean event
 * for the screen to observe. It also derives the features-grid list from the premium state. Each
 * check method reads AppPermissionHolder and does one of two things. It goes ahead, either with
 * the lock call or by raising lockEnabled or permission. Or it records a request code in
 * dialogFlags and raises an event asking for access. A ResultObserver on the shared permission
 * LiveData later reads and clears those flags through pendingState. It is registered in init and
 * has to be removed in onCleared.
 */
package app.antivirus.settings

import android.app.Application
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.antivirus.activity.LambdaDispatcher
import app.base.BaseViewModel
import app.base.EventLiveData
import app.billing.PurchaseViewModel
import app.enummap.ScreenActionCallback
import app.host.AppPermissionHolder
import app.zenbebex.ResultObserver
import app.lock.FunctionInfo
import app.lock.FunctionLockManager as LockManager
import kotlinx.coroutines.launch

class AppLockViewModel(application: Application): BaseViewModel(application) {

    /**
     * innerAd runs only when the first component of the premium pair is false. The value is the
     * features grid's list (LambdaDispatcher 24).
     */
    val stateLiveData = PurchaseViewModel.getDefaults().premiumState.map {
        if (!it.first)
                innerAd()
        else LambdaDispatcher(this, 24).invoke(true)
    }

    /**
     * Each alias below is assigned the same object as its event, not a copy, so a value set on the
     * event is what observers of the alias receive.
     */
    val lockEnabledEvent = EventLiveData<Boolean>()
    val lockEnabled: EventLiveData<Boolean> = lockEnabledEvent

    val permissionEvent = EventLiveData<Boolean>()
    val permissionGranted: EventLiveData<Boolean> = permissionEvent

    val usageEvent = EventLiveData<Boolean>()
    val usageGranted: EventLiveData<Boolean> = usageEvent

    val overlayEvent = EventLiveData<Boolean>()
    val overlayGranted: EventLiveData<Boolean> = overlayEvent

    val batteryEvent = EventLiveData<Boolean>()
    val batteryOptimized: EventLiveData<Boolean> = batteryEvent

    val storageEvent = EventLiveData<Boolean>()
    val storageGranted: EventLiveData<Boolean> = storageEvent

    val notifyEvent = EventLiveData<Boolean>()
    val notifyGranted: EventLiveData<Boolean> = notifyEvent

    val cameraEvent = EventLiveData<Boolean>()
    val cameraGranted: EventLiveData<Boolean> = cameraEvent

    val accessEvent = EventLiveData<Boolean>()
    val accessGranted: EventLiveData<Boolean> = accessEvent

    val bannerEvent = EventLiveData<Boolean>()
    val banner: EventLiveData<Boolean> = bannerEvent

    val promptEvent = EventLiveData<Boolean>()
    val prompt: EventLiveData<Boolean> = promptEvent

    val dialog = EventLiveData<Boolean>()
    val dialogAlias: EventLiveData<Boolean> = dialog

    val tipEvent = EventLiveData<Boolean>()
    val tip: EventLiveData<Boolean> = tipEvent

    val guideEvent = EventLiveData<Boolean>()
    val guide: EventLiveData<Boolean> = guideEvent

    /** Storage granted for a pending 0x40 request: the feature opens as guideEvent does. */
    val grantedEvent: EventLiveData<Boolean> = guideEvent

    val scanEvent = EventLiveData<Boolean>()
    val scan: EventLiveData<Boolean> = scanEvent

    val cleanEvent = EventLiveData<Boolean>()
    val clean: EventLiveData<Boolean> = cleanEvent

    val cacheEvent = EventLiveData<Boolean>()
    val cache: EventLiveData<Boolean> = cacheEvent

    val junkEvent = EventLiveData<Boolean>()
    val junk: EventLiveData<Boolean> = junkEvent

    val batteryState = EventLiveData<Boolean?>()
    val batteryResult = EventLiveData<Boolean>()

    val memoryEvent = EventLiveData<Boolean>()
    val memory: EventLiveData<Boolean> = memoryEvent

    val cpuEvent = EventLiveData<Boolean>()
    val cpu: EventLiveData<Boolean> = cpuEvent

    init {
        EventLiveData<Boolean>()
    }

    val photoEvent = EventLiveData<Boolean>()
    val photo: EventLiveData<Boolean> = photoEvent

    val videoEvent = EventLiveData<Boolean>()
    val video: EventLiveData<Boolean> = videoEvent

    val appEvent = EventLiveData<Boolean>()
    val app: EventLiveData<Boolean> = appEvent

    val alertEvent = EventLiveData<Boolean>()

    /**
     * Request code left for the permission observer. checkAppLockState stores 0x8 before raising
     * cleanEvent, and checkUsageAccess stores 0x100 before raising cacheEvent or junkEvent.
     * Nothing here resets it to 0.
     */
    var dialogFlags = 0

    /** The same flags under the name ResultObserver (kind 4) reads and clears. */
    var pendingState: Int
        get() = dialogFlags
        set(value) { dialogFlags = value }

    /**
     * Built once and kept in a field because removeObserver in onCleared has to receive the same
     * instance that observeForever registered.
     */
    val appLockObserver = ResultObserver(this, 4)
    init {
        AppPermissionHolder.permissionLiveData.apply {
            observeForever(appLockObserver)
            observeForever(appLockObserver)
        }
    }

    /**
     * observeForever is not tied to any lifecycle, so without this removal the shared holder would
     * keep this view model and its observer alive after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        AppPermissionHolder.permissionLiveData.removeObserver(appLockObserver)
    }



    /**
     * With usage stats granted, the lock call runs in viewModelScope and is cancelled if the view
     * model is cleared first. Kind 21 of ScreenActionCallback receives the result. Without the
     * grant, flag 0x8 is stored and cleanEvent is raised instead.
     */
    fun checkAppLockState() {
        if (AppPermissionHolder.isUsageStatsGranted())
            viewModelScope.launch {
                LockManager.lockFunction(
                    FunctionInfo("APP_LOCK_MANAGER_SCREEN"),
                    ScreenActionCallback(this@AppLockViewModel, 21)
                )
            }
        else   {
            dialogFlags = 0x8
            cleanEvent.setValue(true)
        }
    }

    /**
     * Query-app-info is checked before storage, so when both are missing only cacheEvent fires.
     * Example: query granted and storage missing sets 0x100 and raises junkEvent. Both granted
     * raises lockEnabledEvent and leaves dialogFlags unchanged.
     */
    fun checkUsageAccess() {
        if (!AppPermissionHolder.isQueryAppInfoGranted()) {
            dialogFlags = 0x100
            cacheEvent.setValue(true)
        }
        else {
            if (!AppPermissionHolder.isStorageGranted()) {
                dialogFlags = 0x100
                junkEvent.setValue(true)
            } else
                lockEnabledEvent.setValue(true)
        }
    }

    /**
     * Unlike checkUsageAccess, this stores no flags. If either permission is missing it raises
     * memoryEvent, and only when both are granted does it raise permissionEvent.
     */
    fun checkPermissions() {
        if (!AppPermissionHolder.isQueryAppInfoGranted() || !AppPermissionHolder.isStorageGranted()) {
            memoryEvent.setValue(true)
        }
        else {
            permissionEvent.setValue(true)
        }
    }

    /** A free user's features grid: its list with the ad cell in it. */
    fun innerAd() = LambdaDispatcher(this, 24).invoke(false)
}
