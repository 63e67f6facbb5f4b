package inapp

import android.app.Activity
import app.features.Prefs
import java.lang.ref.WeakReference

/**
 * Per-process state of the in-app dialogs (rate, feedback, in-app message) shown over the main
 * activity. MainActivity resets it on every start unless [skipNextCount] asks to keep it, as after
 * the language dialog recreates the activity.
 */
class InAppDialogManager {
    /** The main activity the dialogs are shown over; weak so a finished activity can be freed. */
    var activityRef: WeakReference<out Activity>? = null

    /** Set when the activity is recreated on purpose, so that start is not counted as an app open. */
    var skipNextCount = false

    /** Whether an in-app dialog was already shown during this app open. */
    var dialogShown = false

    /** How many in-app dialogs were shown during this app open. */
    var dialogCount = 0

    /** Set by the language dialog before it recreates the activity. */
    var isLanguageDialogOpened = false
        set(value) {
            field = value
            // The recreation that follows is the same app open.
            if (value) skipNextCount = true
        }

    companion object {
        /** How many times the app was opened, as stored by MainActivity (COUNT_OPEN_APP). */
        @JvmStatic
        fun countOpenApp(): Int = Prefs.sharedPreferences.getInt("COUNT_OPEN_APP", 0)
    }
}
