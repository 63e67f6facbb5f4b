package watcher

import app.applock.resolving.ResolvingViewObserver

/**
 * Counts failed unlocks for the intruder selfie: [observer] follows the login results of the lock
 * screen; -1 means the photo task fired and waits for a successful login.
 */
class SettingsWatcher(val owner: Any) {
    var count = 0
    val observer = ResolvingViewObserver(0, owner, this)
}
