package app.lock3

import androidx.lifecycle.ViewModel

/** The app manager activity's state shared by its screens: one-time flags that survive screen changes. */
class AppListViewModel : ViewModel() {
    /** Set once the user started the app list's action. */
    var started = false

    /** Set once the user acted on the apk list. */
    var actionTriggered = false

    /** The activity logs its close only after the user did something in a screen. */
    val notifyOnClose: Boolean get() = started || actionTriggered
}
