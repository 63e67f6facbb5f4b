/*
 * Mirrors values from the auto-saving screen's observers in the view model and the views, and kind
 * decides how p1 is read. Kind 0 takes a nullable BatteryConfig and copies its level, both modes
 * and the enabled switch into the views and the view model, but only while the view model's ready
 * flag is set. Kind 1 stores a PowerMode as the start mode and shows its title on titleThree. Any
 * other kind stores it as the end mode and shows it on titleTwo.
 */
package app.powersave

import app.powerconfig.BatteryConfig
import app.powerconfig.PowerMode
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.power_saving.childs.PowerAutoSavingScreen

class PowerAutoSavingUiUpdater(
    private val screen: PowerAutoSavingScreen,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?
    ) {
        when (kind) {
            0 -> {
                val config = p1 as BatteryConfig?
                // Fill the views from the stored config only on the first emission.
                if (config != null && screen.getViewModel().ready) {
                    // The binding is forced non-null, so this relies on the screen's views
                    // existing when an emission arrives; a null binding throws.
                    val binding = screen.binding!!
                    val format = screen.getString(R.string.set_battery_level_format)
                    val level = config.level
                    // Saves read selectedLevel, so seeding it here lets an untouched seek bar save
                    // the stored level rather than a default.
                    screen.getViewModel().selectedLevel = level
                    val text = String.format(format, level)
                    val builder = screen.buildLevelText(text)
                    binding.subtitleTwo.setText(builder)
                    // Progress is the level minus 10, e.g. level 30 gives 20, kept within the bar's 0..40.
                    screen.binding!!.seekBar.setProgress((level - 10).coerceIn(0, 40))
                    screen.binding!!.titleThree.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(config.mode)))
                    screen.binding!!.titleTwo.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(config.fallbackMode)))
                    screen.binding!!.toggle.setChecked(config.enabled)
                    screen.getViewModel().ready = false
                }
            }

            1 -> {
                val powerMode = p1 as PowerMode
                screen.getViewModel().startMode = powerMode
                // The title is set together with the view model field, so the label always shows
                // what a save will write.
                screen.binding!!.titleThree.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(powerMode)))
            }

            else -> {
                val powerMode2 = p1 as PowerMode
                screen.getViewModel().endMode = powerMode2
                screen.binding!!.titleTwo.setText(screen.getString(com.bumptech.glide.getPowerModeTitle(powerMode2)))
            }
        }
    }
}
