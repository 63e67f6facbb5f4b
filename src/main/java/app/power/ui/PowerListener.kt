package app.power.ui

/**
 * Groups the click callbacks; onModeClicked receives the chosen mode as an Int.
 */
data class PowerListener(
    val onModeClicked: (Int) -> Unit,
    val onAutoPowerSavingClicked: () -> Unit,
    val onScheduleClicked: () -> Unit,
)
