/*
 * Immutable row value that pairs a ScheduleItem with a time-of-day value and a delete flag.
 */
package app.schedule


data class ScheduleScanItemRecyclerView(
    @JvmField val scheduleItem: ScheduleItem,
    @JvmField val timeOfDay: Int,
    @JvmField val isDelete: Boolean
) {
    /** The schedule this row shows. */
    val schedule: ScheduleItem get() = scheduleItem
}
