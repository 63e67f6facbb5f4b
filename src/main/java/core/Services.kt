package core

import app.prefs.SettingsStore
import app.scan.model.AppManagers

/** App-wide services the screens reach by name. */
object Services {
    /** The app's settings store (the battery saver's skip-permission flag among them). */
    @JvmStatic
    val analytics: SettingsStore get() = AppManagers.lock
}
