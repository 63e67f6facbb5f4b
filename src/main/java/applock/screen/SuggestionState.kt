package applock.screen

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1_2
import androidx.lifecycle.viewModelScope
import app.host.AppPermissionHolder
import kotlinx.coroutines.launch
import model.AlbumItem

/**
 * The suggestion screen's state: the cards ([allItems] as loaded, [displayedItems] as shown) and
 * one-shot events. openFunctionN opens feature N (ids as in getSectionById), and
 * requestPermissionForFunctionN asks for what feature N needs first. [pendingState] holds the
 * permission request in progress as bit flags; ResultObserver answers it once the grant arrives.
 */
class SuggestionState : ViewModel() {
    val allItems = f1_2<List<AlbumItem>>()
    val displayedItems = f1_2<List<AlbumItem>>()
    val results: LiveData<List<AlbumItem>> get() = displayedItems

    @JvmField
    var pendingState = 0
    /** The request ViewModelAction records; the same flags as [pendingState]. */
    var pendingAction: Int
        get() = pendingState
        set(value) { pendingState = value }

    val openFunction1 = f1_2<Boolean>()
    val openFunction3 = f1_2<Boolean>()
    val openFunction4 = f1_2<Boolean>()
    val openFunction5 = f1_2<Boolean>()
    val openFunction6 = f1_2<Boolean>()
    val openFunction8 = f1_2<Boolean>()
    val openFunction9 = f1_2<Boolean>()
    val openFunction10 = f1_2<Boolean>()
    val openFunction11 = f1_2<Boolean>()
    val openFunction12 = f1_2<Boolean>()
    val openFunction13 = f1_2<Boolean>()
    val openFunction15 = f1_2<Boolean>()
    val openFunction16 = f1_2<Boolean>()
    val openFunction17 = f1_2<Boolean>()
    private val appManagerOpened = f1_2<Boolean>()
    /** Raised once the app lock lets the app-lock manager open. */
    val appLockOpened = f1_2<Boolean>()

    val function1Opened: LiveData<Boolean> get() = openFunction1
    val function2Opened: LiveData<Boolean> get() = appManagerOpened
    val function3Opened: LiveData<Boolean> get() = openFunction3
    val function4Opened: LiveData<Boolean> get() = openFunction4
    val function5Opened: LiveData<Boolean> get() = openFunction5
    val function6Opened: LiveData<Boolean> get() = openFunction6
    val function8Opened: LiveData<Boolean> get() = openFunction8
    val function9Opened: LiveData<Boolean> get() = openFunction9
    val function10Opened: LiveData<Boolean> get() = openFunction10
    val function11Opened: LiveData<Boolean> get() = openFunction11
    val function12Opened: LiveData<Boolean> get() = openFunction12
    val function13Opened: LiveData<Boolean> get() = openFunction13
    val function14Opened: LiveData<Boolean> get() = appLockOpened
    val function15Opened: LiveData<Boolean> get() = openFunction15
    val function16Opened: LiveData<Boolean> get() = openFunction16
    val function17Opened: LiveData<Boolean> get() = openFunction17

    val requestPermissionForFunction3 = f1_2<Boolean>()
    val requestPermissionForFunction10 = f1_2<Boolean>()
    val requestPermissionForFunction11 = f1_2<Boolean>()
    val requestPermissionForFunction16 = f1_2<Boolean>()
    val permissionForFunction3Requested: LiveData<Boolean> get() = requestPermissionForFunction3
    val permissionForFunction10Requested: LiveData<Boolean> get() = requestPermissionForFunction10
    val permissionForFunction11Requested: LiveData<Boolean> get() = requestPermissionForFunction11
    val permissionForFunction16Requested: LiveData<Boolean> get() = requestPermissionForFunction16

    /** Runtime permission asked for by a confirmed permission dialog, and query-app-info access. */
    val permissionRequest = f1_2<Boolean>()
    val appInfoPermissionRequest = f1_2<Boolean>()
    val firstExtraPermissionEvent: LiveData<Boolean> get() = appInfoPermissionRequest
    val secondExtraPermissionEvent: LiveData<Boolean> get() = permissionRequest
    val thirdExtraPermissionEvent = f1_2<Boolean>()

    /** Answers to a permission request that came back granted (see ResultObserver). */
    val accessEvent = f1_2<Boolean>()
    val accessDeniedEvent = f1_2<Boolean>()
    val overlayEvent = f1_2<Boolean>()
    val overlayDeniedEvent = f1_2<Boolean>()
    val action2Event: f1_2<Boolean> get() = accessEvent
    val action32Event: f1_2<Boolean> get() = overlayEvent
    val action64Event = f1_2<Boolean>()
    val grantedEvent = f1_2<Boolean>()
    val deniedEvent = f1_2<Boolean>()
    val notifyEvent = f1_2<Boolean>()
    val photoEvent = f1_2<Boolean>()
    val audioEvent = f1_2<Boolean>()
    val appEvent = f1_2<Boolean>()
    val wifiEvent = f1_2<Boolean>()
    val cameraPrompt = f1_2<Boolean>()
    val audioPrompt = f1_2<Boolean>()
    val photoPrompt = f1_2<Boolean>()

    val firstExtraEvent: LiveData<Boolean> get() = grantedEvent
    val secondExtraEvent: LiveData<Boolean> get() = deniedEvent
    val thirdExtraEvent: LiveData<Boolean> get() = notifyEvent
    val fourthExtraEvent: LiveData<Boolean> get() = appEvent
    val fifthExtraEvent: LiveData<Boolean> get() = wifiEvent

    fun openFunction2() {
        appManagerOpened.k(true)
    }

    /** The app-lock manager opens through the app lock. */
    fun openFunction14() {
        viewModelScope.launch { appLockScreenCoroutine(this@SuggestionState) }
    }

    /** Usage access is in: the cleaner opens once storage is granted too, else asks for it. */
    fun showStoragePrompt() {
        if (AppPermissionHolder.isStorageGranted()) openFunction3.k(true) else requestPermissionForFunction3.k(true)
    }

    fun showCameraPrompt() = cameraPrompt.k(true)

    fun showAudioPrompt() = audioPrompt.k(true)

    fun showPhotoPrompt() = photoPrompt.k(true)

    fun performAction6() = action64Event.k(true)

    fun performDefaultAction() = thirdExtraPermissionEvent.k(true)
}

/** Publishes a freshly loaded card list; runs on the main thread. */
fun updateListCoroutine(viewModel: SuggestionState, items: List<AlbumItem>) {
    viewModel.allItems.k(items)
    viewModel.displayedItems.k(items)
}
