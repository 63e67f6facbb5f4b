package power

/** A power-mode setting row showing a value, e.g. the brightness or screen timeout the mode sets. */
data class PowerConfigOption(val key: String, val title: String, val value: String)
