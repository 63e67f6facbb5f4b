package app.powersave

import app.batteryinfo.BatteryNotificationCollector

// Feeds every config emitted by the repository into the schedule view model.
suspend fun runPowerScheduleRefresh(viewModel: PowerScheduleViewModel) {
    val stateFlow = viewModel.repository.stateFlow
    // StateFlow collect never completes; this suspends until the calling coroutine is cancelled.
    stateFlow.collect(BatteryNotificationCollector(viewModel, 3))
}
