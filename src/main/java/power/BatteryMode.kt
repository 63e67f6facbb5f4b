package power

/**
 * What a power mode sets on the device (applyPowerMode writes it): [brightness] 0..1, [screenTimeout] in ms,
 * touch sounds (system stream) and haptic feedback. A null switch leaves that setting as it is; wifi,
 * bluetooth and auto sync are shown in the mode dialog but not changed by any mode.
 */
class BatteryMode(
    private val brightness: Float,
    private val screenTimeout: Long,
    private val sound: Boolean?,
    private val vibration: Boolean?,
    val wifi: Boolean? = null,
    val bluetooth: Boolean? = null,
    val autoSync: Boolean? = null,
) {
    fun brightness() = brightness
    fun screenTimeout() = screenTimeout
    fun sound() = sound
    fun vibration() = vibration
    fun touchSounds() = sound
    fun touchVibration() = vibration

    constructor(settings: DeviceSettings) :
        this(settings.brightness, settings.screenTimeout, settings.touchSound, settings.touchVibration)
}
