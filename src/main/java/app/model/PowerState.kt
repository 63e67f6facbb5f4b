package app.model

/**
 * A page of the power saving screen: the mode list ([SavingState]) or the automatic / scheduled
 * switching summary ([ScheduledState]). [uuid], [type] and [indexPos] identify the page for diffing.
 */
sealed class PowerState(val uuid: String, val type: Int, val indexPos: Int)

data class SavingState(val items: List<PowerModeItem>) : PowerState("saving", 17, 0)

data class ScheduledState(
    val isAutoSaved: Boolean,
    val isScheduled: Boolean,
    val scheduledContent: String,
) : PowerState("scheduled", 18, 1)
