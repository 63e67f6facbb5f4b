package applock.items

import androidx.lifecycle.ViewModel

/** App-lock activity state shared by its screens: one-time flags that survive screen changes. */
class LockState : ViewModel() {
    var initialized = false
    var hasInteracted = false
    var dialogHandled = false

    /** The activity logs its close only after the user did something in a screen. */
    val notifyOnClose: Boolean get() = hasInteracted
}
