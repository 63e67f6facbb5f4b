/*
 * Deletes one auto clean schedule from the database by its id. DialogClickListener's confirm path
 * launches it in the screen's lifecycle scope, and it needs the database helper's instance to be
 * set.
 */
package app.appbar

import app.schedule.ScheduleItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import kotlinx.coroutines.CoroutineScope

class ScheduleCleanItemDeleter(
    private val screen: AutoCleanListScheduleScreen,
    private val scheduleItem: ScheduleItem,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // throws if the screen is no longer attached
        screen.requireContext()
        val dao = DatabaseHelper.instance!!.autoCleanDao()
        dao.deleteById(scheduleItem.id)
    }
}
