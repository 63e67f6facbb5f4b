/*
 * Backs the antivirus settings screen: the switch rows in toggleStates follow the stored settings
 * in settings.settingsData, and toggle flips one stored flag, saves it and reassigns settingsData
 * so the store's observers see the change. createListItems copies the current rows and hands them
 * to syncSettings on a background dispatcher, which writes a corrected list back on the main
 * thread. combinedState joins the row list with the purchase state, and a permission listener
 * registered in init is removed in onCleared. Turning on notification cleaning first checks
 * notification listener access; without it, the code raises permissionPrompt and marks the request
 * as pending instead of saving.
 */
package app.antivirus.settings

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.antivirus.activity.LambdaDispatcher
import app.base.EventLiveData as SingleLiveEvent
import app.billing.LiveDataObserver
import app.billing.MultiStepSuspendLambda
import app.billing.PurchaseViewModel
import drarotor.ui.LiveDataObserver as ObserverAdapter
import app.host.AppPermissionHolder
import app.model.AppSettings
import app.prefs.SettingsStore
import app.scan.model.AppManagers
import app.settings.SettingsStateHolder
import app.util2.AppHelper
import com.example.antivirus.applock.clean.services.SuperAntivirusService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AntivirusSettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Shared settings store; each toggle branch reads its current flag here and writes through its
     * settingsData LiveData.
     */
    val settings: SettingsStore = AppManagers.lock
    /**
     * Rows shown by the screen; settings.settingsData is added as a source in init, and
     * syncSettings replaces the rows when the stored values differ.
     */
    val toggleStates = MediatorLiveData<List<SettingViewItem>>()
    val combinedState: MediatorLiveData<*>
    val permissionPrompt = SingleLiveEvent<Boolean>()
    /**
     * Same event object as permissionPrompt, under a second name.
     */
    val permissionPromptEvent: SingleLiveEvent<Boolean> = permissionPrompt

    /** The notification settings dialog's switches, and each one's current value. */
    val stateHolder = SettingsStateHolder()
    /**
     * Each switch maps the holder's state to one field; while the state is null, every switch
     * reads as on.
     */
    val firstItemSwitch: LiveData<Boolean> = stateHolder.stateLiveData.map { it?.first_item ?: true }
    val secondItemSwitch: LiveData<Boolean> = stateHolder.stateLiveData.map { it?.second_item ?: true }
    val thirdItemSwitch: LiveData<Boolean> = stateHolder.stateLiveData.map { it?.third_item ?: true }
    val fourthItemSwitch: LiveData<Boolean> = stateHolder.stateLiveData.map { it?.fourth_item ?: true }
    val fifthItemSwitch: LiveData<Boolean> = stateHolder.stateLiveData.map { it?.fifth_item ?: true }

    private var permissionRequested = false
    private val settingsObserver: LiveDataObserver
    /**
     * Backing field of refreshJob; both names read and write the same job.
     */
    var collectJob: Job? = null

    /** The running refresh of the list from the stored settings; a new one cancels it. */
    var refreshJob: Job?
        get() = collectJob
        set(value) {
            collectJob = value
        }

    /** Brings the list in line with the stored settings (see [MainItemsRefresher]). */
    suspend fun refreshItems() = MainItemsRefresher(this).refresh()

    init {
        val purchaseViewModel = PurchaseViewModel.getInstance()
        // Joins the latest row list and the purchase state, with viewModelScope as the scope.
        combinedState = AppHelper.combineLatest(
            viewModelScope,
            toggleStates,
            purchaseViewModel.purchaseState,
            MultiStepSuspendLambda(this, null, 4)
        )
        toggleStates.addSource(settings.settingsData, ObserverAdapter(6, LambdaDispatcher(this, 25)))
        settingsObserver = LiveDataObserver(this, 12)
        // Registered here and unregistered in onCleared; the two calls must stay paired, or the
        // holder's listener list keeps referring to this view model after it is cleared.
        AppPermissionHolder.listeners.register(settingsObserver)
    }

    /** Brings the switches on screen in line with the stored settings ([context] unused). */
    @Suppress("UNUSED_PARAMETER")
    fun createListItems(context: Context) {
        // There is nothing to sync until the list has a value. The rows are copied into a new
        // ArrayList, so the background coroutine edits its own list and not the one toggleStates
        // holds.
        val items = toggleStates.value ?: return
        viewModelScope.launch(Dispatchers.Default) { syncSettings(ArrayList(items), this@AntivirusSettingsViewModel) }
    }

    override fun onCleared() {
        AppPermissionHolder.listeners.unregister(settingsObserver)
    }

    fun toggle(id: SettingKey) {
        when (id) {
            SettingKey.NOTIFICATION_TOGGLE -> {
                // Flips the stored flag, then tells SuperAntivirusService to match it: enabling
                // sends NOTIFICATION_ACTION_START_FOREGROUND, and disabling sends
                // NOTIFICATION_ACTION_STOP_FOREGROUND.
                val isEnable = !settings.isNotificationEnabled()
                settings.setNotificationEnabled(isEnable)

                val context: Context = getApplication<Application>()
                context.startService(
                    Intent(context, SuperAntivirusService::class.java).setAction(
                        if (isEnable) "NOTIFICATION_ACTION_START_FOREGROUND"
                        else "NOTIFICATION_ACTION_STOP_FOREGROUND"
                    )
                )
            }

            SettingKey.CLEAN_NOTIFICATIONS -> {
                val isChecked = !settings.isCleanNotificationsEnabled()
                // Enabling needs notification listener access; ask for it first.
                if (isChecked && !AppPermissionHolder.appPermission.isNotificationListenerGranted()) {
                    // The stored flag stays off, and pendingSetting reads true from here on,
                    // marking that the user asked for the setting.
                    permissionPrompt.value = true
                    permissionRequested = true
                } else if (settings.isCleanNotificationsEnabled() != isChecked) {
                    // The settings object is changed in place, saved, and then set back into
                    // settingsData; reassigning the same object still notifies observers, and this
                    // is how toggleStates learns of the change. If no settings are loaded, current
                    // is null and nothing is saved.
                    val current = settings.settingsData.value
                    current?.cleanNotificationsEnabled = isChecked
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            SettingKey.CLEAN_RESIDUAL_JUNK_REMOVAL -> {
                // Same pattern as clean notifications, without the permission check: flip, save
                // and republish.
                val isChecked = !settings.isResidualJunkRemovalEnabled()
                if (settings.isResidualJunkRemovalEnabled() != isChecked) {
                    val current = settings.settingsData.value
                    current?.residualJunkRemovalEnabled = isChecked
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            SettingKey.BATTERY_SAVER_SKIP_ALL_PERMISSION -> {
                val isEnabled = !settings.isBatterySaverSkipAllPermission()
                if (settings.isBatterySaverSkipAllPermission() != isEnabled) {
                    val current = settings.settingsData.value
                    current?.batterySaverSkipAllPermission = isEnabled
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            SettingKey.ANTIVIRUS_REAL_TIME_PROTECTION -> {
                val isEnabled = !settings.isRealTimeProtectionEnabled()
                if (settings.isRealTimeProtectionEnabled() != isEnabled) {
                    val current = settings.settingsData.value
                    current?.realTimeProtectionEnabled = isEnabled
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            SettingKey.BOOST_SKIP_ALL_PERMISSION -> {
                val isEnabled = !settings.isBoostSkipAllPermission()
                if (settings.isBoostSkipAllPermission() != isEnabled) {
                    val current = settings.settingsData.value
                    current?.boostSkipAllPermission = isEnabled
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            SettingKey.CPU_COOLER_SKIP_ALL_PERMISSION -> {
                val isEnabled = !settings.isCpuCoolerSkipAllPermission()
                if (settings.isCpuCoolerSkipAllPermission() != isEnabled) {
                    val current = settings.settingsData.value
                    current?.cpuCoolerSkipAllPermission = isEnabled
                    current?.let { SettingsStore.save(it) }
                    settings.settingsData.value = current
                }
            }

            else -> Unit
        }
    }

    // billing2: the name the permission observer (LiveDataObserver kind 12) uses.
    /** Clean-notifications was asked for and waits for notification listener access. */
    var pendingSetting: Boolean
        get() = permissionRequested
        set(value) { permissionRequested = value }
}
