/*
 * Observer shared by the view model's two mediator sources. Kind 0 rebuilds the list from database
 * rows, and any other kind re-flags the current list after an edit or save mode change. Both
 * branches assign a new list to owner.schedules instead of changing the existing one.
 */
package app.scheduler

import app.schedule.ScheduleItem
import app.scheduler.EditMode as ConfigListener
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem

class ScheduleListUpdater(
    private val owner: AutoScanViewModel,
    private val kind: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // Schedules loaded from the database
            0 -> {
                val input = p1 as List<ScheduleItem>
                val result = ArrayList<ScheduleScanItem>()
                for (item in input) {
                    // An item already shown with the same id is kept unchanged, together with its
                    // delete flag. Only ids that are not yet shown get built from the row.
                    val existing = owner.schedules.value?.find { it.scheduleItem.id == item.id }
                    if (existing == null) {
                        val isDelSave = owner.modeMutable.value == ConfigListener.SAVE
                        // Gives milliseconds since midnight: 7:30 becomes (420 + 30) × 60 × 1000 =
                        // 27,000,000.
                        val milliseconds = ((item.hour * 60) + item.minute) * 60 * 1000
                        result.add(ScheduleScanItem(item, milliseconds, isDelSave))
                    } else {
                        result.add(existing)
                    }
                }
                // Sorts the items by ascending time of day, so the order of the database rows has
                // no effect on the result.
                val scheduleScanItems = result.sortedWith(compareBy { it.timeOfDay })

                result.clear()

                for (scheduleScanItem in scheduleScanItems) {
                    result.add(
                        ScheduleScanItem(
                            scheduleScanItem.scheduleItem,
                            timeOfDay = scheduleScanItem.timeOfDay,
                            scheduleScanItem.isDelete
                        )
                    )
                }
                val value = owner.editMode.value

                // Clears the loading flag when the first list arrives, before the schedules are
                // published.
                if (value == null || value) {
                    owner.editMode.value = false
                }
                owner.schedules.value = result
            }
            // Edit/save mode changed
            else -> {
                val schedules = owner.schedules
                val input = p1 as ConfigListener
                val currentSchedules = schedules.value
                // If no list has loaded yet, a mode change does nothing here. New items read the
                // mode later from modeMutable.value.
                if (currentSchedules != null) {
                    val result = ArrayList<ScheduleScanItem>()
                    for (schedule in currentSchedules) {
                        // Every item is marked for delete exactly when the new mode is SAVE.
                        val isDelete = input == ConfigListener.SAVE
                        result.add(
                            ScheduleScanItem(
                                schedule.scheduleItem,
                                timeOfDay = schedule.timeOfDay,
                                isDelete
                            )
                        )
                    }
                    schedules.value = result
                }
            }
        }
    }
}
