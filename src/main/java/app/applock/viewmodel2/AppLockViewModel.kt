/*
 * Holds the app-lock settings and exposes one-shot events for the lock screen. The permission
 * listener is registered for the view model's whole life in init and removed in onCleared.
 * Fingerprint availability is computed once, at creation. setLockEnabled either raises a
 * permission request or hands a modified copy of the settings to the lock manager.
 */
package app.applock.viewmodel2

import android.app.Application
import android.os.Build
import app.billing.LiveDataObserver
import app.scan.model.AppManagers
import app.applock.resolving.AppState
import app.base.BaseViewModel
import app.base.EventLiveData as SingleLiveEvent
import app.host.AppPermissionHolder
import app.security.fingerprint.FingerprintHelper
import model.AppLockSettings

class AppLockViewModel(application: Application) : BaseViewModel(application) {

    lateinit var settings: AppLockSettings
    val lockManager: AppState = AppManagers.appLockManager
    private val mutableState: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val state: SingleLiveEvent<Boolean> = mutableState
    /**
     * Set when an enable request has to wait for the camera permission.
     */
    var pendingEnable = false
    /** true asks the screen for the overlay permission. */
    val mutableItems: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val items: SingleLiveEvent<Boolean> = mutableItems
    /**
     * Registered through observeForever, so it has no lifecycle owner and stays attached until
     * onCleared removes it.
     */
    private val packageListener: LiveDataObserver = LiveDataObserver(this, 5)
    val fingerprintAvailable: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init {
        AppPermissionHolder.permissionLiveData.observeForever(packageListener)
        // Below API 23 this is always false; otherwise the hardware must be available and at least
        // one fingerprint enrolled.
        fingerprintAvailable.value = if (Build.VERSION.SDK_INT >= 23) {
            val fm = FingerprintHelper(application.applicationContext)
            fm.isFingerprintAvailable && fm.fingerprintManager?.hasEnrolledFingerprints() == true
        } else {
            false
        }
    }

    override fun onCleared() {
        super.onCleared()
        AppPermissionHolder.permissionLiveData.removeObserver(packageListener)
    }

    /**
     * Throws if settings was never assigned, since it is lateinit.
     */
    fun currentSettings(): AppLockSettings = settings

    fun setLockEnabled(enabled: Boolean) {
        // Only enabling is gated by the permission; disabling always updates the settings
        // directly.
        if (enabled && !AppPermissionHolder.isCameraGranted()) {
            // The permission has to be granted first; remember the request.
            pendingEnable = true
            mutableState.value = true
        } else {
            // settings must be set before this branch runs. The change is made on a copy,
            // which is then handed to lockManager.
            var newSetting: AppLockSettings = settings
            newSetting = newSetting.copy()
            newSetting.enabled = enabled
            lockManager.setSettings(newSetting)
        }
    }
}
