/*
 * Turns a BatteryStatus into display data. Type 0 builds the three-row list for the info adapter,
 * and any other type extracts the ChargeInfo used for the charge-time views.
 */
package app.batteryinfo

import batteryinfo.BatteryInfoViewModel

import batterydata.BatteryStatus
import battery.CapacityItem
import battery.ChargeInfo
import battery.HealthInfo
import battery.PowerSaveItem

class BatteryStatusMapper(val viewModel: BatteryInfoViewModel, val type: Int) : (Any?) -> Any {
    override fun invoke(value: Any?): Any = when (type) {
        0 -> {
            val status = value as BatteryStatus
            val list = ArrayList<Any>()
            // Remaining capacity derived from the level percentage.
            val remaining = status.level * status.capacity / 100
            // The formula uses integer math. Level 45 with capacity 4000 gives 45*4000/100 = 1800,
            // while dividing first would give 0.
            list.add(CapacityItem(status.temperature, status.voltage, remaining))
            // PowerSaveItem is added as a single object, so the middle row carries no status data.
            list.add(PowerSaveItem)
            list.add(HealthInfo(status.health, status.technology, status.capacity, status.elapsedTime))
            list
        }
        else -> {
            val status = value as BatteryStatus
            ChargeInfo(status.mode, status.level, status.browsingTime, status.watchingTime, status.callingTime)
        }
    }
}
