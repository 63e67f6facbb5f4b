package app.lockstore

import app.scan.model.AppManagers
import model.AppLockSettings

/** Saves the app lock's settings: AppState stores them (APP_LOCK_SETTING_KEY) and applies them to the lock. */
object LockStore {
    @JvmStatic
    fun persist(state: AppLockSettings) = AppManagers.appLockManager.setSettings(state)
}
