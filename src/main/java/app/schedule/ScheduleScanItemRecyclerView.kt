package app.schedule

import app.schedule.model.ScheduleItem

/**
 * Row data pairing a schedule item with its time of day and delete flag.
 */
data class ScheduleScanItemRecyclerView(
    val scheduleItem: ScheduleItem,
    val timeOfDay: Int,
    val isDelete: Boolean
)
