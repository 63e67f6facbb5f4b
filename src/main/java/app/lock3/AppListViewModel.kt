package app.lock3

import androidx.lifecycle.ViewModel

/**
 * The app manager activity's shared state: whether the user acted on one of its lists, which makes
 * the activity report its close.
 */
class AppListViewModel : ViewModel() {
    /** Set once the user opened an app from the installed-apps list. */
    var started = false

    /** Set when the user deleted or rescanned APK files. */
    var actionTriggered = false

    val notifyOnClose: Boolean get() = started || actionTriggered
}
