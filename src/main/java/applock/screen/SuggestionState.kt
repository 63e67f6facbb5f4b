package applock.screen

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.f1_2
import app.base.BaseViewModel
import app.host.AppPermissionHolder

/**
 * The suggestion screen's state: the suggested functions ([results]) and one event per function
 * to open or permission to ask for. [pendingState] holds the function waiting for a permission as
 * bit flags; ResultObserver (kind 6) clears it and fires the follow-up event once the grant arrives.
 */
class SuggestionState(application: Application) : BaseViewModel(application) {
    var pendingState = 0

    /** The flag set by [ViewModelAction] before it asks for a permission. */
    var pendingAction: Int
        get() = pendingState
        set(value) { pendingState = value }

    val results = MutableLiveData<List<Any?>>()

    val function1Opened = f1_2<Boolean>()
    val function2Opened = f1_2<Boolean>()
    val function3Opened = f1_2<Boolean>()
    val function4Opened = f1_2<Boolean>()
    val function5Opened = f1_2<Boolean>()
    val function6Opened = f1_2<Boolean>()
    val function8Opened = f1_2<Boolean>()
    val function9Opened = f1_2<Boolean>()
    val function10Opened = f1_2<Boolean>()
    val function11Opened = f1_2<Boolean>()
    val function12Opened = f1_2<Boolean>()
    val function13Opened = f1_2<Boolean>()
    val function14Opened = f1_2<Boolean>()
    val function15Opened = f1_2<Boolean>()
    val function16Opened = f1_2<Boolean>()
    val function17Opened = f1_2<Boolean>()

    val openFunction1 get() = function1Opened
    val openFunction3 get() = function3Opened
    val openFunction4 get() = function4Opened
    val openFunction5 get() = function5Opened
    val openFunction6 get() = function6Opened
    val openFunction8 get() = function8Opened
    val openFunction9 get() = function9Opened
    val openFunction10 get() = function10Opened
    val openFunction11 get() = function11Opened
    val openFunction12 get() = function12Opened
    val openFunction13 get() = function13Opened
    val openFunction15 get() = function15Opened
    val openFunction16 get() = function16Opened
    val openFunction17 get() = function17Opened

    /** Permission dialogs the screen shows before a function that lacks access. */
    val permissionForFunction3Requested = f1_2<Boolean>()
    val permissionForFunction10Requested = f1_2<Boolean>()
    val permissionForFunction11Requested = f1_2<Boolean>()
    val permissionForFunction16Requested = f1_2<Boolean>()
    val firstExtraPermissionEvent = f1_2<Boolean>()
    val secondExtraPermissionEvent = f1_2<Boolean>()
    val thirdExtraPermissionEvent = f1_2<Boolean>()

    val requestPermissionForFunction3 get() = permissionForFunction3Requested
    val requestPermissionForFunction10 get() = permissionForFunction10Requested
    val requestPermissionForFunction11 get() = permissionForFunction11Requested
    val requestPermissionForFunction16 get() = permissionForFunction16Requested

    /** The screen's system requests: storage, usage access, app info, overlay and wifi. */
    val firstExtraEvent = f1_2<Boolean>()
    val secondExtraEvent = f1_2<Boolean>()
    val thirdExtraEvent = f1_2<Boolean>()
    val fourthExtraEvent = f1_2<Boolean>()
    val fifthExtraEvent = f1_2<Boolean>()

    val permissionRequest get() = firstExtraEvent
    val usageAccessRequest get() = secondExtraEvent
    val appInfoPermissionRequest get() = thirdExtraEvent

    /** Storage granted, app info still missing: app info is asked next. */
    val grantedEvent get() = appInfoPermissionRequest

    /** App info granted, storage still missing: storage is asked next. */
    val deniedEvent get() = permissionRequest

    val action2Event get() = function10Opened
    val action32Event get() = function11Opened
    val action64Event get() = function16Opened
    val accessEvent get() = action2Event
    val overlayEvent get() = action32Event
    val appEvent get() = function2Opened

    val appLockOpened = f1_2<Boolean>()
    val notifyEvent = f1_2<Boolean>()
    val wifiEvent = f1_2<Boolean>()
    val photoEvent = f1_2<Boolean>()
    val audioEvent = f1_2<Boolean>()
    val accessDeniedEvent = f1_2<Boolean>()
    val overlayDeniedEvent = f1_2<Boolean>()

    private fun fullAccess() = AppPermissionHolder.isStorageGranted() && AppPermissionHolder.isQueryAppInfoGranted()

    fun openFunction2() {
        if (fullAccess()) function2Opened.k(true) else thirdExtraPermissionEvent.k(true)
    }

    fun openFunction14() {
        if (fullAccess()) function14Opened.k(true) else firstExtraPermissionEvent.k(true)
    }

    /** Function 3 needs usage access first, then storage. */
    fun performDefaultAction() {
        if (!AppPermissionHolder.isUsageStatsGranted()) {
            pendingState = 8
            usageAccessRequest.k(true)
        } else {
            showStoragePrompt()
        }
    }

    /** Function 2 needs storage and app info; flag 0x400 waits for them. */
    fun performAction6() {
        pendingState = 0x400
        when {
            !AppPermissionHolder.isStorageGranted() -> permissionRequest.k(true)
            !AppPermissionHolder.isQueryAppInfoGranted() -> appInfoPermissionRequest.k(true)
            else -> {
                pendingState = 0
                appEvent.k(true)
            }
        }
    }

    fun showStoragePrompt() {
        if (AppPermissionHolder.isStorageGranted()) function3Opened.k(true) else permissionRequest.k(true)
    }

    fun showCameraPrompt() = function14Opened.k(true)

    fun showAudioPrompt() = audioEvent.k(true)

    fun showPhotoPrompt() = photoEvent.k(true)
}

/** Publishes the loaded suggestions; runs on the main thread. */
fun updateListCoroutine(viewModel: SuggestionState, items: List<Any?>) {
    viewModel.results.value = items
}
