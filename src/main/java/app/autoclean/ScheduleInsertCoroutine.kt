/*
 * Passes the repository an enabled ScheduleItem, id 0, built from the given hour and minute.
 */
package app.autoclean

import app.schedule.ScheduleItem

internal class ScheduleInsertCoroutine(private val viewModel: AutoCleanViewModel, private val hour: Int, private val minute: Int) {
    suspend fun insertSchedule() {
        viewModel.repository.runScheduledClean(ScheduleItem(0, hour, minute, true))
    }
}
