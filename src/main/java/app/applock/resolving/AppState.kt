/*
 * Loads the app-lock settings from shared preferences, or builds and stores defaults on first run,
 * then keeps three copies in step: the settings field, settingsLiveData and the LockSetting given
 * to LockManager2. Changes should go through setSettings, which updates all three in that order.
 * The Resolving mapper and jobs take this object as owner, reading its context to drop this app's
 * own package and using toAppInfo to build records from list entries.
 */
package app.applock.resolving

import android.content.Context
import android.os.Build
import androidx.lifecycle.f1_2
import com.example.antivirus.applock.clean.AppLockMode
import app.features.Prefs
import app.security.fingerprint.FingerprintHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.lock.AppInfo
import model.AppLockInfo
import app.lock.LockManager2
import app.lock.LockSetting
import app.lock.LockTime

import app.lock.ScreenObservers
import app.lock.AppInfo as AppEntity
import model.AppLockSettings
import nj.o_2
import app.zenbebex.AppListener
import watcher.SettingsWatcher

class AppState(applicationContext: Context) : AppListener {
    val context: Context = applicationContext
    /**
     * Placeholder only: both init branches replace it before anything reads it.
     */
    internal var settings: AppLockSettings = AppLockSettings(false, false)
    val settingsLiveData: f1_2<AppLockSettings> = f1_2()

    init {
        val watcher = SettingsWatcher(this)
        val pref = Prefs.sharedPreferences.getString("APP_LOCK_SETTING_KEY", "").toString()
        // getString returns the empty default when no value is stored, so a first run takes this
        // branch.
        if (pref.length == 0) {
            // The second flag is true only on API 23 or later with fingerprint hardware available
            // and at least one fingerprint enrolled; otherwise the defaults are (true, false).
            settings = if (Build.VERSION.SDK_INT >= 23) {
                val fingerprintHelper = FingerprintHelper(applicationContext)
                val fingerprintManager = fingerprintHelper.fingerprintManager
                if (fingerprintHelper.isFingerprintAvailable &&
                    fingerprintManager != null &&
                    fingerprintManager.hasEnrolledFingerprints()
                ) {
                    AppLockSettings(true, true)
                } else {
                    AppLockSettings(true, false)
                }
            } else {
                AppLockSettings(true, false)
            }
            // Stored at once so later starts take the else branch instead of rebuilding defaults.
            saveSettings()
        } else {
            settings = o_2().a().b(AppLockSettings::class.java, pref) as AppLockSettings
        }
        settingsLiveData.i(settings)
        // Both branches set settings before this point, since publishSettings reads it.
        publishSettings()
        ScreenObservers.register(watcher.observer)
    }

    fun setSettings(newSettings: AppLockSettings) {
        settings = newSettings
        saveSettings()
        settingsLiveData.i(settings)
        publishSettings()
    }

    fun saveSettings() {
        val json = o_2().a().e(settings)
        Prefs.sharedPreferences.edit().putString("APP_LOCK_SETTING_KEY", json).apply()
    }

    fun publishSettings() {
        val lockSetting = LockSetting()
        settings.run {
            // Modes other than these two leave lockTime at LockSetting's starting value.
            if (mode == AppLockMode.LOCK_AFTER_APP_CLOSED) {
                lockSetting.lockTime = LockTime.LOCK_AFTER_APP_CLOSED
            }
            if (mode == AppLockMode.LOCK_AFTER_SCREEN_OFF) {
                lockSetting.lockTime = LockTime.LOCK_AFTER_SCREEN_OFF
            }
            lockSetting.visiblePatternLine = visiblePatternLine
            lockSetting.fingerprintEnabled = fingerprintEnabled
        }

        LockManager2.applyLockSetting(lockSetting)
    }

    /** Installed apps with their lock state, this app left out. */
    @Suppress("UNCHECKED_CAST")
    val lockInfos: LiveData<List<AppLockInfo>> by lazy {
        // Built on first access; each row's lock state comes from its LockItem.
        LockManager2.lockSession.map { ResolvingListMapper(this, 1).invoke(it) as List<AppLockInfo> }
    }

    @Suppress("UNCHECKED_CAST")
    fun toAppLockInfos(apps: List<AppInfo>): List<AppLockInfo> =
        ResolvingListMapper(this, 0).invoke(apps) as List<AppLockInfo>

    suspend fun lock(info: AppLockInfo) = ResolvingItemSaveJob(this, info).save()

    suspend fun unlock(info: AppLockInfo) = ResolvingItemDeleteJob(this, info).delete()

    suspend fun saveLockedApps(infos: List<AppLockInfo>) = ResolvingItemsSaveJob(infos, this).saveAll()

    suspend fun unlockAll(infos: List<AppLockInfo>) = ResolvingItemsDeleteJob(infos, this).deleteAll()

    companion object {
        internal fun AppState.toAppInfo(item: AppEntity): AppInfo {
            return AppInfo(item.name, item.packageName, item.lockTime, item.description)
        }
    }
}
