/*
 * Stores one schedule item as an auto clean database entry, copying its id, hour, minute and
 * enabled flag.
 */
package app.appbar

import app.data.entity.AutoCleanScheduleEntry
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import kotlinx.coroutines.CoroutineScope

class ScheduleCleanLoader(
    private val scheduleItem: ScheduleCleanItem,
    private val screen: AutoCleanListScheduleScreen,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val schedule = scheduleItem.scheduleItem
        val viewModel = screen.viewModel
        // The flag is set before the insert, so it stays set even if the insert fails. When the
        // screen is left, the action callback logs an event if the flag is true.
        viewModel.hasPendingChange = true
        val dao = DatabaseHelper.instance!!.autoCleanDao()
        dao.insert(
            AutoCleanScheduleEntry(
                schedule.id,
                schedule.hour,
                schedule.minute,
                schedule.enabled,
            )
        )
    }
}
