package app.lock

/** Lock settings of the settings page. */
data class LockSetting(
    var lockTime: LockTime = LockTime.LOCK_AFTER_APP_CLOSED,
    var visiblePatternLine: Boolean = true,
    var fingerprintEnabled: Boolean = true
)
