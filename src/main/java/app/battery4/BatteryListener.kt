package app.battery4

import app.powerconfig.BatteryConfig
import app.powerconfig.PowerMode
import batterydata.BatteryStatus
import kotlinx.coroutines.flow.Flow

/** The power saver the app holds (AppManagers.powerSaver): battery readings, the power config and mode switches. */
interface BatteryListener {
    val statusFlow: Flow<BatteryStatus>
    val stateFlow: Flow<BatteryConfig>
    val limitFlow: Flow<PowerMode>
    fun applyLimit(limit: PowerMode)
    fun setConfig(config: BatteryConfig)
    fun updateConfig(saveConfig: BatteryConfig, scheduleAction: Boolean)
}
