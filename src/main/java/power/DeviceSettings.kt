package power

/**
 * The device settings a power mode changes: brightness as a 0..1 fraction, screen-off timeout in ms,
 * haptic feedback and touch sounds. Read before the first mode is applied and kept (PREF_CURRENT_MODE_*)
 * so that the Current mode can put them back.
 */
data class DeviceSettings(
    val brightness: Float,
    val screenTimeout: Long,
    val touchVibration: Boolean?,
    val touchSound: Boolean?,
)
