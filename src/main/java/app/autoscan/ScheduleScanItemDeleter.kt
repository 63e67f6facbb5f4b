package app.autoscan

import app.schedule.ScheduleItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import kotlinx.coroutines.CoroutineScope

/** Deletes one auto-scan schedule, as ScheduleCleanItemDeleter does for auto-clean schedules. */
class ScheduleScanItemDeleter(
    private val screen: AutoScanListScanScheduleScreen,
    private val scheduleItem: ScheduleItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // throws if the screen is no longer attached
        screen.requireContext()
        val dao = DatabaseHelper.instance!!.lockDao()
        dao.deleteById(scheduleItem.id)
    }
}
