/*
 * Rebuilds the schedule rows in the view model whenever either mediator source emits: kind 0
 * receives the stored schedule list, other kinds receive the new EditMode. Both paths write a
 * fresh list back to scheduleItems.
 */
package app.autoclean

import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import app.schedule.ScheduleItem
import app.scheduler.EditMode

internal class ScheduleRefresher(private val viewModel: AutoCleanViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val f = viewModel.scheduleItems
        when (kind) {
            0 -> {
                val p0 = p1 as List<ScheduleItem>
                val c = mutableListOf<ScheduleCleanItem>()
                val d = f.value
                // A row with a matching id is reused, keeping its delete flag; only new ids get a
                // row from the current mode.
                p0.forEach { f ->
                    (d?.find { it.scheduleItem.id == f.id }
                        ?: ScheduleCleanItem(
                            f,
                            (f.hour * 60 * 60 * 1000) + (f.minute * 60 * 1000),
                            viewModel.editModeView.value == EditMode.SAVE
                        )
                    ).let { item -> c.add(item) }
                }
                // Rows are sorted by that time, then copied into new instances.
                c.sortedBy { it.timeOfDay }.also { list ->
                    c.clear()
                    list.forEach {
                        c.add(ScheduleCleanItem(it.scheduleItem, it.timeOfDay, it.isDelete))
                    }
                }
                viewModel.enabledFlag.let {
                    if ((it.value != false))
                        it.k(false)
                }
                f.k(c)
            }

            else -> {
                val p0 = p1 as EditMode
                // Only SAVE mode marks rows for deletion; nothing happens before the first list
                // arrives.
                f.value?.let { list -> f.k(list.map { ScheduleCleanItem(it.scheduleItem, it.timeOfDay, p0 == EditMode.SAVE) }) }
            }
        }
    }
}
