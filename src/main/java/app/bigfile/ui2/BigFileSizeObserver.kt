/*
 * Applies observed values to BigFileCleanerScreen's binding, with one observer instance for each
 * type. Every raw size goes through the same inline scaling, which divides by 1000 up to three
 * times to pick " B", " KB", " MB" or " GB", and keeps -1 as SizeValue(-1f, " B"). Types 0 to 5
 * hand a file list and its scaled total to one imageItem view. Type 6 fills the summary texts, the
 * animated counters and both progress bars. The remaining types open the clean confirmation after
 * a permission change. The screen supplies decimalFormat, isActive and queryAppInfoFlags, and
 * nothing happens unless its binding exists.
 */
package app.bigfile.ui2

import androidx.lifecycle.Observer
import app.bigfile.model.ScanResultUi
import app.files.FileList
import app.host.AppPermissionHolder
import app.host.PermissionManager
import app.size.SizeValue
import app.util.StickyConfig
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen

/**
 * One observer per bound value, and type chooses both the cast and the target views. Types 0-5
 * expect a FileList, 6 a ScanResultUi, and any other type a PermissionManager. A value of the
 * wrong kind throws ClassCastException.
 */
class BigFileSizeObserver(private val screen: BigFileCleanerScreen,private val type:Int):Observer<Any?> {
    override fun onChanged(value: Any?) {
        // With no binding the value is discarded; nothing here stores it for a later call.
        val binding = screen.binding ?: return
        when(type) {
            // Types map to views out of order: 0 to imageItem6, 1 to imageItem2, 2 to imageItem1,
            // 3 to imageItem3, 4 to imageItem5 and 5 to imageItem4. A null FileList skips the
            // update.
            0 -> {
                (value as FileList?)?.let {
                    binding.imageItem6.showSize(it.files, with(it.totalSize) {
                        // -1 is passed on unscaled as SizeValue(-1f, " B"), and showSize decides
                        // how to present it.
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            // Dividing by 1000f turns the value into a Float. When the quotient is
                            // not above 1, the raw value is restored and the unit stays " B": 500
                            // gives 500 B, and exactly 1000 also gives 1000 B, because the test is
                            // strictly greater.
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            // mb and gb are taken from s, never from the raw value, so a value
                            // left in bytes yields an mb of at most 1 and no further unit change.
                            // For example, 2,500,000 gives s = 2500 KB, then mb = 2.5 becomes 2.5
                            // MB, and gb = 0.0025 leaves MB in place.
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            // For example, 3,000,000,000 gives s = 3,000,000, mb = 3000 and gb =
                            // 3, so the result is 3 GB. Nothing scales past GB, so
                            // 5,000,000,000,000 shows as 5000 GB.
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            1 -> {
                (value as FileList?)?.let {
                    binding.imageItem2.showSize(it.files, with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            2 -> {
                (value as FileList?)?.let {
                    binding.imageItem1.showSize(it.files, with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            3 -> {
                (value as FileList?)?.let {
                    binding.imageItem3.showSize(it.files, with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            4 -> {
                (value as FileList?)?.let {
                    binding.imageItem5.showSize(it.files, with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            5 -> {
                (value as FileList?)?.let {
                    binding.imageItem4.showSize(it.files, with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    })
                }
            }
            // Expects a ScanResultUi that carries four raw sizes and three percentages; a null
            // value updates nothing.
            6 -> {
                (value as ScanResultUi?)?.let {
                    val mainSize = with(it.totalSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    }

                    // Any negative scaled value, such as the -1 sentinel, is shown as a formatted
                    // 0 with its unit. Otherwise decimalFormat formats the number and
                    // StickyConfig.format joins it with the unit.
                    val sizeValueStr = mainSize.value.let { _sizeValue ->
                        mainSize.unit.let { _unit ->
                            if (_sizeValue < 0) StickyConfig.format(screen.decimalFormat.format(0L), _unit as String) else
                                StickyConfig.format(screen.decimalFormat.format(_sizeValue),  _unit as String)
                        }
                    }

                    // The one formatted total goes, without animation, to three views at once, so
                    // after this call they show identical text.
                    binding.subtitleText.text = sizeValueStr
                    binding.sizeText.text = sizeValueStr
                    binding.pathText.text = sizeValueStr

                    // Same 1000-step scaling applied to systemSize. The title and info texts both
                    // receive this one result.
                    val processed = with(it.systemSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    }
                    // screen.isActive is read at each call and passed as the animate flag. The
                    // SizeValue's number, including a -1 value, goes to animateSizeText
                    // unformatted.
                    screen.animateSizeText(binding.hintText, processed.value, processed.unit as String, screen.isActive)
                    screen.animateSizeText(binding.titleText, processed.value, processed.unit as String, screen.isActive)

                    val available = with(it.availableSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    }
                    // availableSize goes to countText through the same animation call.
                    screen.animateSizeText(binding.countText, available.value, available.unit as String, screen.isActive)

                    // date holds the scaled unavailableSize and feeds dateText.
                    val date = with(it.unavailableSize) {
                        if (this.toInt() == -1) {
                            SizeValue(-1f, " B")
                        } else {
                            var unit = " B"
                            var s = this / 1_000f
                            if (s > 1) unit = " KB" else s = this.toFloat()
                            val mb = s / 1_000f
                            if (mb > 1) {
                                s = mb
                                unit = " MB"
                            }
                            val gb = mb / 1_000f
                            if (gb > 1) {
                                s = gb
                                unit = " GB"
                            }
                            SizeValue(s, unit)
                        }
                    }
                    screen.animateSizeText(binding.dateText, date.value, date.unit as String, screen.isActive)
                    // Percentages skip scaling and go straight to animatePercentText:
                    // systemPercent to actionText, unavailablePercent to confirmText and
                    // remainingPercent to cancelText.
                    screen.animatePercentText(binding.actionText, it.systemPercent, screen.isActive)
                    screen.animatePercentText(binding.confirmText, it.unavailablePercent, screen.isActive)
                    screen.animatePercentText(binding.cancelText, it.remainingPercent, screen.isActive)
                    val animate = screen.isActive
                    // p stacks the two shares. For example, systemPercent 30 and
                    // unavailablePercent 20 give 50, so the second bar ends where the two shares
                    // end together.
                    val p = it.unavailablePercent + it.systemPercent
                    val progressBar = binding.progressBar
                    // Each duration comes from AppUtils.computeAnimationDuration applied to that
                    // bar's own target. When the screen is not active, both durations are 0L.
                    val duration = if (animate) AppUtils.computeAnimationDuration(it.systemPercent.toFloat()) else 0L
                    val duration2 = if (animate) AppUtils.computeAnimationDuration(p.toFloat()) else 0L
                    // The first bar shows the big files, the second one big and other files together
                    progressBar.progressBar1.setProgressAnimated(it.systemPercent, duration)
                    progressBar.progressBar2.setProgressAnimated(p, duration2)
                }
            }
            else -> {
                // The cast only checks the kind of the value and throws ClassCastException
                // otherwise; the event itself is not read further.
                value as PermissionManager
                // Both conditions are needed: the permission must be granted and bit 0x10 must be
                // set in queryAppInfoFlags. All flags are cleared, not just that bit, before
                // showCleanConfirm runs, so later permission events do nothing until the bit is
                // set again.
                if (AppPermissionHolder.isQueryAppInfoGranted() && (screen.queryAppInfoFlags and 0x10) != 0) {
                    screen.queryAppInfoFlags = 0
                    screen.showCleanConfirm()
                }
            }
        }
    }
}
