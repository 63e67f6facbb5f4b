/*
 * When run as a suspend block, passes the schedule item's id and the lock DAO to a database call
 * through ScheduleIdCallable.
 */
package app.autoscan.list

import app.database.ScheduleIdCallable
import app.schedule.ScheduleItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import kotlinx.coroutines.CoroutineScope
import lr.a_2

class SaveScanScheduleCoroutine(
    val screen: AutoScanListScanScheduleScreen,
    val item: ScheduleItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        screen.viewModel
        screen.requireContext()

        // instance!! throws a NullPointerException if DatabaseHelper has not been created.
        val dao = DatabaseHelper.instance!!.lockDao()
        a_2.h(dao.database, ScheduleIdCallable(dao, item.id, 1))
    }
}
