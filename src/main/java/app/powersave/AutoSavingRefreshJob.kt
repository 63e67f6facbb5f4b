package app.powersave

import app.batteryinfo.BatteryNotificationCollector

// Feeds every config emitted by the repository into the auto-saving view model.
suspend fun runAutoSavingRefresh(viewModel: PowerSaveViewModel) {
    val stateFlow = viewModel.repository.stateFlow
    // StateFlow collect never completes; this suspends until the calling coroutine is cancelled.
    stateFlow.collect(BatteryNotificationCollector(viewModel, 2))
}
