/*
 * run suspends while collecting the battery monitor's state flow, passing each emission to a kind
 * 1 BatteryNotificationCollector bound to the view model.
 */
package app.powersave.callbacks

import app.battery4.BatteryMonitor
import app.batteryinfo.BatteryNotificationCollector

class PowerSaveCollector(
    private val viewModel: PowerSaveViewModel,
) {
    suspend fun run() {
        val collector = BatteryNotificationCollector(viewModel, 1)
        (viewModel.monitor as BatteryMonitor).stateFlow.collect(collector)
    }
}
