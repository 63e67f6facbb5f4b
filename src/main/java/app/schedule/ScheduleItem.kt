package app.schedule

/** One row of a schedule table (auto scan, auto clean): a time of day and whether it is on. */
data class ScheduleItem(val id: Int, @JvmField val hour: Int, @JvmField val minute: Int, @JvmField var enabled: Boolean) {
    /** Minutes after midnight. */
    val time: Int get() = hour * 60 + minute
}
