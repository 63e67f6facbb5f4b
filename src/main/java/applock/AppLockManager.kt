package applock

import app.scan.model.AppManagers
import model.AppLockSettings

/** Saves app-lock settings through the app's lock state. */
object AppLockManager {
    @JvmStatic
    fun save(settings: AppLockSettings) = AppManagers.appLockManager.setSettings(settings)
}
