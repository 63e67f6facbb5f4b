package power

/** A power-mode setting row that is on or off, e.g. touch vibration or touch sounds. */
data class PowerConfigToggle(val key: String, val title: String, val enabled: Boolean)
