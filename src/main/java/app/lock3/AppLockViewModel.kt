package app.lock3

import android.app.Application
import androidx.lifecycle.f1_2
import app.base.BaseViewModel
import app.host.AppPermissionHolder
import app.zenbebex.ResultObserver

/**
 * The app-lock screen's permission requests: [pendingState] holds the request in progress as bit
 * flags (2 accessibility, 4 overlay); the permission holder's updates go to ResultObserver kind 2,
 * which clears the flags and fires the events below as the grants arrive.
 */
class AppLockViewModel(application: Application) : BaseViewModel(application) {
    var pendingState = 0

    /** Accessibility was granted; overlay is still missing. */
    val overlayOnlyEvent = f1_2<Boolean>()

    /** Overlay was granted; accessibility is still missing. */
    val accessOnlyEvent = f1_2<Boolean>()

    /** Both grants are in. */
    val bothEvent = f1_2<Boolean>()

    private val permissionObserver = ResultObserver(this, 2)

    init {
        AppPermissionHolder.permissionLiveData.observeForever(permissionObserver)
    }

    override fun onCleared() {
        super.onCleared()
        AppPermissionHolder.permissionLiveData.removeObserver(permissionObserver)
    }
}
