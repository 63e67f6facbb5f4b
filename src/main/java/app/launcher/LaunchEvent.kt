package app.launcher

import androidx.lifecycle.MutableLiveData

/**
 * The go-ahead for LauncherActivity to open the app it was started for (package and class in its
 * intent's PACKAGE_NAME_KEY and CLASS_NAME_KEY extras).
 */
class LaunchEvent {
    companion object {
        /** Emitted when the launch may go ahead. */
        @JvmField
        val events = MutableLiveData<LaunchEvent?>()
    }
}
