package event

import androidx.lifecycle.LiveData
import app.lock.AppInfoRepository

/** App-wide events the notification cleaner's list listens to. */
object AppEvents {
    /** Fires whenever the installed apps are re-read (an app added, updated or removed). */
    val appListChanged: LiveData<*> get() = AppInfoRepository.installedApps()
}
