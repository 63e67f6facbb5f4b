package app.model

import app.powerconfig.PowerMode

/** A row of the power mode list: the mode and whether it is the one in use. */
data class PowerModeItem(val mode: PowerMode, val enabled: Boolean)
