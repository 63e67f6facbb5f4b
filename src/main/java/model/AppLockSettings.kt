package model

import com.example.antivirus.applock.clean.AppLockMode

/**
 * App-lock settings, stored as Gson JSON in pref APP_LOCK_SETTING_KEY. enabled turns the intruder
 * selfie on (it needs the camera), level is its wrong-attempt threshold (1-5); mode is when a
 * closed app locks again.
 */
data class AppLockSettings(
    @JvmField var enabled: Boolean = true,
    @JvmField var fingerprintEnabled: Boolean = false,
    @JvmField var mode: AppLockMode = AppLockMode.LOCK_AFTER_APP_CLOSED,
    @JvmField var level: Int = 3,
    @JvmField var rowOneEnabled: Boolean = false,
    @JvmField var visiblePatternLine: Boolean = true,
)
