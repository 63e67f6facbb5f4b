/*
 * Handles a Boolean result for the result screen and acts only when it is true. Kind 0 runs
 * CpuCoolerResultAction kind 0 through AdUtils.runSafely, kind 1 opens accessibility settings for
 * the screen's lifecycle observer, and any other kind runs the status checker.
 */
package app.cooler

import app.ui.ads.AdUtils
import com.bumptech.glide.openAccessibilitySettings
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen

class CpuCoolerResultCallback(private val screen: CPUCoolerResultScreen, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> if (p1) {
                AdUtils.runSafely(screen, CpuCoolerResultAction(screen, 0))
            }

            1 -> if (p1) {
                screen.lifecycleObserver.let { observer ->
                    when (observer.kind) {
                        0 -> openAccessibilitySettings(observer)
                        1 -> openAccessibilitySettings(observer)
                        else -> openAccessibilitySettings(observer)
                    }
                }
            }

            else -> if (p1) screen.statusChecker.check()
        }
    }
}
