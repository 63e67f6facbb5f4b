/*
 * Mirrors picker choices and the stored schedule in the schedule screen's views and view model,
 * and kind decides how p1 is read. Kind 0 stores a PowerMode as the start mode and shows its title
 * on saveLabel. Kind 1 stores the end mode and shows it on endLabel. Any other kind takes a
 * nullable BatteryConfig and applies it only while the view model's ready flag is set.
 */
package app.powersave

import app.powerconfig.BatteryConfig
import app.powerconfig.PowerMode
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerScheduleScreen

class PowerScheduleUiUpdater(
    private val screen: PowerScheduleScreen,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?
    ) {
        when (kind) {
            0 -> {
                val it = p1 as PowerMode
                screen.getViewModel().startMode = it
                // Writing the view model and the label together keeps what is shown equal to what
                // the save action writes.
                screen.binding!!.saveLabel.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(it)))
            }

            1 -> {
                val it = p1 as PowerMode
                screen.getViewModel().endMode = it
                screen.binding!!.endLabel.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(it)))
            }

            else -> {
                val it = p1 as BatteryConfig?
                // Fill the views from the stored config only on the first emission.
                if (it != null && screen.getViewModel().ready) {
                    screen.binding!!.saveLabel.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(it.startMode)))
                    screen.binding!!.endLabel.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(it.endMode)))
                    screen.binding!!.endTimePicker.setDefaultTime(it.startTime)
                    screen.binding!!.startTimePicker.setDefaultTime(it.endTime)
                    // The pickers don't report these, so the save keeps them unless the user turns a wheel.
                    screen.getViewModel().startTimeMillis = it.startTime
                    screen.getViewModel().endTimeMillis = it.endTime
                    // With ready cleared, later config emissions skip this branch, so they can't
                    // overwrite times or modes the user has changed.
                    screen.getViewModel().ready = false
                }
            }
        }
    }
}
