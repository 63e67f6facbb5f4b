package batterydata

import battery.BatteryMode

/**
 * One battery reading (BatteryMonitor.readStatus): temperature in °C, voltage in V, capacity in mAh,
 * [elapsedTime] the last full charge (ms, -1 unknown) and three remaining-time estimates in ms.
 */
data class BatteryStatus(
    val level: Int,
    val temperature: Float,
    val voltage: Float,
    val capacity: Int,
    val mode: BatteryMode,
    val health: Int,
    val technology: String,
    val elapsedTime: Long,
    val browsingTime: Long,
    val watchingTime: Long,
    val callingTime: Long,
)
