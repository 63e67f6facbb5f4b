package app.schedule2

import app.schedule.ScheduleItem

/** A row of the auto-clean schedule list: the stored schedule, its time of day in ms and whether edit mode marks it for deletion. */
data class ScheduleCleanItem(
    @JvmField val scheduleItem: ScheduleItem,
    @JvmField val timeOfDay: Int,
    @JvmField val isDelete: Boolean
) {
    val schedule: ScheduleItem get() = scheduleItem
}
