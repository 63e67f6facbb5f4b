package app.model

/** A row of the power-mode settings list: the setting's name and its value in that mode. */
data class PowerConfigItem(val title: String, val subTitle: String)
