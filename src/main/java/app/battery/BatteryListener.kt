package app.battery

import app.batteryinfo.BatteryInfoAction

/**
 * Common callback in some viewHolder to notify handler in adapter that clcik
 * */
typealias GoToResultFunction = () -> Unit

/**
 * Holds the click callbacks that the battery view holders forward taps to.
 */
data class BatteryListener(val onRunningApp: GoToResultFunction, val onPowerSave: BatteryInfoAction,
                           val onChangeCapacity: BatteryInfoAction)
