package app.schedule


/** A row of the auto-scan schedule list: the stored schedule, its time of day in ms and whether edit mode marks it for deletion. */
data class ScheduleScanItem(
    @JvmField val scheduleItem: ScheduleItem,
    @JvmField val timeOfDay: Int,
    @JvmField val isDelete: Boolean
) {
    val schedule: ScheduleItem get() = scheduleItem
}
