package applock

import app.model.AppSettings
import app.prefs.SettingsStore

/** Saves the app's settings (the cleaners' skip-permission flags among them). */
object AppLockManager {
    @JvmStatic
    fun save(settings: AppSettings) = SettingsStore.save(settings)
}
