package app.powerconfig

/**
 * Power-saving settings as PrefsHelper stores them (same order as loadPowerConfig). Auto-saving: below
 * [level] % switch to [mode]; while charging to [fallbackMode]; [enabled] lets the charging mode win.
 * Schedule: [startMode] from [startTime] to [endTime] (ms of the day), [endMode] outside.
 */
data class BatteryConfig(
    val currentMode: PowerMode,
    val level: Int,
    val mode: PowerMode,
    val fallbackMode: PowerMode,
    val enabled: Boolean,
    val autoSavingActive: Boolean,
    val startTime: Long,
    val endTime: Long,
    val startMode: PowerMode,
    val endMode: PowerMode,
    val scheduleActive: Boolean,
) {
    val currentPowerMode get() = currentMode
    val lowBatteryLevel get() = level
    val lowBatteryMode get() = mode
    val powerModeWhenBatteryIsLow get() = mode
    val chargingMode get() = fallbackMode
    val powerModeWhenBatteryIsCharging get() = fallbackMode
    val chargingPriority get() = enabled
    val shouldTurnOffLowPowerModeWhenBatteryIsCharging get() = enabled
    val autoModeEnabled get() = autoSavingActive
    val enableAutomaticPowerSaving get() = autoSavingActive
    val scheduleStart get() = startTime
    val schedulePowerModeStartTime get() = startTime
    val scheduleEnd get() = endTime
    val schedulePowerModeEndTime get() = endTime
    val withinMode get() = startMode
    val powerModeWithinSchedulePeriod get() = startMode
    val withoutMode get() = endMode
    val powerModeOutsideSchedulePeriod get() = endMode
    val enableAutomaticPowerSavingSchedule get() = scheduleActive
    val isScheduled get() = scheduleActive
}
