package app.model

/** The user's toggles on the settings screen, as stored by app.prefs.SettingsStore. */
data class AppSettings(
    var notificationEnabled: Boolean = true,
    var cleanNotificationsEnabled: Boolean = false,
    var residualJunkRemovalEnabled: Boolean = true,
    var batterySaverSkipAllPermission: Boolean = false,
    var realTimeProtectionEnabled: Boolean = true,
    var boostSkipAllPermission: Boolean = false,
    var cpuCoolerSkipAllPermission: Boolean = false,
    var boostPending: Boolean = false,
)
