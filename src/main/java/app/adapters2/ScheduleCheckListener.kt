/*
 * Reacts to a schedule row's switch being toggled. It writes the new state into the row's schedule
 * item, turns the row's text green when on and gray when off, and launches a coroutine on the
 * scope of the screen that owns the list. The k field picks the auto-clean branch (0) or the
 * auto-scan branch (any other value). Each branch casts item, holder and host to the types its
 * list uses, so a listener built with a mismatched k throws ClassCastException on the first
 * toggle. The checked and unchecked paths launch the same block and differ only in the color.
 */
package app.adapters2

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.appbar.ScheduleCleanLoader
import app.schedule.AutoScanHolder
import app.autoscan.schedule.ScanScheduleListener
import app.autoscan.list.ClearScanResultsCoroutine
import app.launcher.CoroutineLauncher
import app.res.ResourceColors
import app.schedule.ScheduleScanItemRecyclerView as ScheduleScanItem
import app.schedule.ScheduleScanItemRecyclerView as ScheduleCleanItem
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import app.adapter2.AdAdapter
import kotlinx.coroutines.launch

// k selects the list: 0 auto-clean schedules, else auto-scan schedules
internal class ScheduleCheckListener(
    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val host: AdAdapter<*>,
    private val k: Int
) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (k) {
            0 -> {
                // ScheduleCleanItem and ScheduleScanItem are aliases of the same class, so this
                // cast and the one in the scan branch check the same type.
                val schedule = item as ScheduleCleanItem
                val vh = holder as AppLockViewHolder
                val adapter = host as MultiTypeListAdapter
                // This shadows the constructor's item for the rest of the branch, so from here
                // item means the nested schedule item, not the row object.
                val item = schedule.scheduleItem
                val binding = vh.binding
                if (isChecked) {
                    // The flag is written before the block is built and launched, and that block
                    // receives the same schedule object.
                    item.enabled = isChecked
                    binding.descriptionText.setTextColor(
                        ResourceColors.getColor(
                            adapter.context.resources,
                            R.color.colorTextGreen
                        )
                    )
                    // The adapter's callback must also be an AutoCleanListScheduleScreen, because
                    // only the screen provides the coroutine scope and is passed to the block. Any
                    // other callback type throws here.
                    val callback = adapter.callback as CleanScheduleListener
                    vh.adapterPosition
                    val screen = callback as AutoCleanListScheduleScreen
                    CoroutineLauncher.scopeOf(screen)
                        .launch(block = ScheduleCleanLoader(schedule, screen))
                } else {
                    item.enabled = isChecked
                    binding.descriptionText.setTextColor(
                        ResourceColors.getColor(
                            adapter.context.resources,
                            R.color.colorTextGray
                        )
                    )
                    val callback = adapter.callback as CleanScheduleListener
                    vh.adapterPosition
                    val screen = callback as AutoCleanListScheduleScreen
                    CoroutineLauncher.scopeOf(screen)
                        .launch(block = ScheduleCleanLoader(schedule, screen))
                }
            }
            else -> {
                val schedule = item as ScheduleScanItem
                val vh = holder as AutoScanHolder
                val adapter = host as MultiTypeListAdapter
                // This again shadows the constructor's item, here with the auto-scan schedule
                // entry.
                val item = schedule.scheduleItem
                val binding = vh.binding
                if (isChecked) {
                    item.enabled = isChecked
                    // The auto-scan row recolors labelView, whereas the auto-clean row recolors
                    // descriptionText.
                    binding.labelView.setTextColor(
                        ResourceColors.getColor(
                            adapter.context.resources,
                            R.color.colorTextGreen
                        )
                    )
                    val callback = adapter.callback as ScanScheduleListener
                    vh.adapterPosition
                    // As in the clean branch, the callback must be the scan schedule screen, or
                    // the cast throws before anything is launched.
                    val screen = callback as AutoScanListScanScheduleScreen
                    CoroutineLauncher.scopeOf(screen)
                        .launch(block = ClearScanResultsCoroutine(schedule, screen))
                } else {
                    item.enabled = isChecked
                    binding.labelView.setTextColor(
                        ResourceColors.getColor(
                            adapter.context.resources,
                            R.color.colorTextGray
                        )
                    )
                    val callback = adapter.callback as ScanScheduleListener
                    vh.adapterPosition
                    val screen = callback as AutoScanListScanScheduleScreen
                    CoroutineLauncher.scopeOf(screen)
                        .launch(block = ClearScanResultsCoroutine(schedule, screen))
                }
            }
        }
    }
}
