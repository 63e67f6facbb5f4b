/*
 * When run as a suspend block in a coroutine, takes the schedule stored on the clicked list item,
 * copies it into a database schedule entity and passes it with the lock DAO to a database call.
 * The scope argument is not used.
 */
package app.autoscan.list

import app.data.entity.AutoScanScheduleEntry as ScheduleEntity
import app.database.ScheduleEntityCallable
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import kotlinx.coroutines.CoroutineScope
import lr.a_2

class ClearScanResultsCoroutine(
    val item: ScheduleScanItem,
    val screen: AutoScanListScanScheduleScreen
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val scheduleItem = item.scheduleItem

        val viewModel = screen.viewModel
        // Set before the database work. AutoScanListAction reads this flag to decide whether to
        // log event 12 on close.
        viewModel.isRunning = true

        // instance!! throws if DatabaseHelper has no instance yet.
        val dao = DatabaseHelper.instance!!.lockDao()
        // Only id, hour, minute and enabled are copied from the item.
        val entity = ScheduleEntity(scheduleItem.id, scheduleItem.hour, scheduleItem.minute, scheduleItem.enabled)
        a_2.h(dao.database, ScheduleEntityCallable(dao, entity, 1))
    }
}
