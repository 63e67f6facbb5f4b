package app.power.ui

import app.model.PowerModeItem

/** Groups the click callbacks of the power saving pages; onModeClicked receives the tapped mode row. */
data class PowerListener(
    val onModeClicked: (PowerModeItem) -> Unit,
    val onAutoPowerSavingClicked: () -> Unit,
    val onScheduleClicked: () -> Unit,
)
