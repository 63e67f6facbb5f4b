package app.prefs

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import app.features.Prefs
import app.model.AppSettings

/**
 * The settings screen's toggles, kept in the app's preferences; [settingsData] publishes the
 * current values (callers change a copy in place, [save] it, then assign it back).
 */
open class SettingsStore {
    val settingsData: MutableLiveData<AppSettings> by lazy { MutableLiveData(load()) }

    /** The current toggles, as [settingsData]. */
    val settings: MutableLiveData<AppSettings> get() = settingsData

    private fun current(): AppSettings = settingsData.value ?: load()

    fun isNotificationEnabled() = current().notificationEnabled

    fun setNotificationEnabled(enabled: Boolean) {
        val settings = current().copy(notificationEnabled = enabled)
        save(settings)
        settingsData.value = settings
    }

    fun isCleanNotificationsEnabled() = current().cleanNotificationsEnabled

    /** Whether the notification cleaner takes notifications in (its settings toggle). */
    fun isEnabled() = isCleanNotificationsEnabled()

    fun isResidualJunkRemovalEnabled() = current().residualJunkRemovalEnabled

    fun isBatterySaverSkipAllPermission() = current().batterySaverSkipAllPermission

    fun isRealTimeProtectionEnabled() = current().realTimeProtectionEnabled

    fun isBoostSkipAllPermission() = current().boostSkipAllPermission

    fun isCpuCoolerSkipAllPermission() = current().cpuCoolerSkipAllPermission

    companion object {
        private const val PREFIX = "SETTINGS_"

        @JvmStatic
        fun load(): AppSettings {
            val prefs = Prefs.sharedPreferences
            val defaults = AppSettings()
            return AppSettings(
                prefs.getBoolean(PREFIX + "NOTIFICATION", defaults.notificationEnabled),
                prefs.getBoolean(PREFIX + "CLEAN_NOTIFICATIONS", defaults.cleanNotificationsEnabled),
                prefs.getBoolean(PREFIX + "RESIDUAL_JUNK_REMOVAL", defaults.residualJunkRemovalEnabled),
                prefs.getBoolean(PREFIX + "BATTERY_SAVER_SKIP_ALL_PERMISSION", defaults.batterySaverSkipAllPermission),
                prefs.getBoolean(PREFIX + "REAL_TIME_PROTECTION", defaults.realTimeProtectionEnabled),
                prefs.getBoolean(PREFIX + "BOOST_SKIP_ALL_PERMISSION", defaults.boostSkipAllPermission),
                prefs.getBoolean(PREFIX + "CPU_COOLER_SKIP_ALL_PERMISSION", defaults.cpuCoolerSkipAllPermission),
                prefs.getBoolean(PREFIX + "BOOST_PENDING", defaults.boostPending),
            )
        }

        @JvmStatic
        fun save(settings: AppSettings) {
            Prefs.sharedPreferences.edit {
                putBoolean(PREFIX + "NOTIFICATION", settings.notificationEnabled)
                putBoolean(PREFIX + "CLEAN_NOTIFICATIONS", settings.cleanNotificationsEnabled)
                putBoolean(PREFIX + "RESIDUAL_JUNK_REMOVAL", settings.residualJunkRemovalEnabled)
                putBoolean(PREFIX + "BATTERY_SAVER_SKIP_ALL_PERMISSION", settings.batterySaverSkipAllPermission)
                putBoolean(PREFIX + "REAL_TIME_PROTECTION", settings.realTimeProtectionEnabled)
                putBoolean(PREFIX + "BOOST_SKIP_ALL_PERMISSION", settings.boostSkipAllPermission)
                putBoolean(PREFIX + "CPU_COOLER_SKIP_ALL_PERMISSION", settings.cpuCoolerSkipAllPermission)
                putBoolean(PREFIX + "BOOST_PENDING", settings.boostPending)
            }
        }
    }
}
