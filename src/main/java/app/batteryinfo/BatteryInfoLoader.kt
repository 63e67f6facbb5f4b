/*
 * Collects the monitor's status flow until it ends or is cancelled, writing each status into
 * batteryStatus through collector type 0.
 */
package app.batteryinfo

import batteryinfo.BatteryInfoViewModel

import app.battery4.BatteryMonitor
import kotlinx.coroutines.CoroutineScope

class BatteryInfoLoader(val viewModel: BatteryInfoViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val monitor = viewModel.repository as BatteryMonitor
        monitor.statusFlow.collect(BatteryNotificationCollector(viewModel, 0))
    }


}
