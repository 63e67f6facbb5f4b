/*
 * Holds a battery mode, a level and three remaining times, and the getters return these same
 * constructor values under charging-related names.
 */
package battery

import battery.BatteryMode

data class ChargeInfo(
    val chargeState: BatteryMode,
    val level: Int,
    val remainBrowserTime: Long,
    val remainWatchVideoTime: Long,
    val remainCallTime: Long
) {
    val mode get() = chargeState
    val normalChargingTime get() = remainBrowserTime
    val continuousChargingTime get() = remainWatchVideoTime
    val trickleChargingTime get() = remainCallTime
}
