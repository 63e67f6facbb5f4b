package app.powerconfig

/** The power-saving modes, in the order the icon and title mappings (MiscUtils) and the mode lists expect. */
enum class PowerMode { Smart, MaximumStandby, Sleep, Current }
