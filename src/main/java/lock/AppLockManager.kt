package lock

import app.model.AppSettings
import app.prefs.SettingsStore

/** Saves the app's settings (the booster's pending flag among them). */
object AppLockManager {
    @JvmStatic
    fun save(settings: AppSettings) = SettingsStore.save(settings)
}
