/*
 * Binds a value to MemoryBoosterResultScreen by kind: kinds 0 to 2 treat it as a flag and, on
 * true, show the permission dialog through AdUtils.runSafely, pass enqueuedTask to
 * openAccessibilitySettings, or call completionHandler. Kind 3 formats the used ratio into the sub
 * label, and other kinds set totalAppTxt.
 */
package app.memory

import app.ui.ads.AdUtils
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen

class MemoryBoosterResultBinder(
    val screen: MemoryBoosterResultScreen,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    // A false value does nothing; only true opens the dialog, through
                    // MemoryBoosterResultAction kind 0.
                    AdUtils.runSafely(screen, MemoryBoosterResultAction(screen, 0))
                }
            }

            1 -> {
                if (value as Boolean) {
                    val request = screen.enqueuedTask
                    when (request.kind) {
                        0 -> com.bumptech.glide.openAccessibilitySettings(request)
                        1 -> com.bumptech.glide.openAccessibilitySettings(request)
                        else -> com.bumptech.glide.openAccessibilitySettings(request)
                    }
                }
            }

            2 -> {
                if (value as Boolean) {
                    screen.completionHandler.handle()
                }
            }

            3 -> {
                // The ratio may be null; format then prints null into memory_used_format instead
                // of failing.
                val usedRatio = value as Int?
                screen.binding!!.mSubLabelView.text = screen.getString(R.string.memory_used_format)
                    .format(usedRatio)
            }

            else -> {
                val label = value as String?
                screen.binding!!.totalAppTxt.text = label
            }
        }
    }
}
