/*
 * When invoked in a coroutine scope, builds an enabled ScheduleItem with id 0 from the stored hour
 * and minute. It then passes that item to the owner's workManager.isAutoScanScheduled.
 */
package app.scheduler

import app.schedule.ScheduleItem
import kotlinx.coroutines.CoroutineScope

class ScheduleEnqueueCoroutine(
    private val owner: AutoScanViewModel,
    private val hour: Int,
    private val minute: Int
) {

    suspend operator fun CoroutineScope.invoke() {
        val scheduleItem = ScheduleItem(
            id = 0,
            hour = hour,
            minute = minute,
            enabled = true
        )

        owner.workManager.isAutoScanScheduled(scheduleItem)
    }
}
