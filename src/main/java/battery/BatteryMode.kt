package battery

/** Charging state from the battery broadcast: None when not charging, then Normal (< 80 %), Continuous (80-99 %), Trickle (full). */
enum class BatteryMode { None, Normal, Continuous, Trickle }
