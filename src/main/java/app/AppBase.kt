package app

import android.app.Application
import inapp.InAppDialogManager

/**
 * The application base: holds the in-app dialog state that lives as long as the process, so the
 * rate, feedback and in-app message dialogs are counted across activity restarts.
 */
open class AppBase : Application() {
    val inAppDialogManager = InAppDialogManager()
}
