package power

/**
 * The display and touch settings a power mode sets, or that the device had before one was
 * applied: [brightness] as a 0..1 fraction, [screenTimeout] in ms, and touch vibration/sound
 * (null leaves that setting as it is).
 */
data class BrightnessConfig(
    val brightness: Float,
    val screenTimeout: Long,
    val touchVibration: Boolean?,
    val touchSound: Boolean?,
)
