/*
 * Runs a cleaner-screen action: mode 0 sets scrollOffset and starts adLoader; other modes launch
 * IapLauncher from the activity.
 */
package app.bigfile.ui2

import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileCleanerScreen
import iap.IapLauncher

class CleanerActionCallback(
    private val screen: BigFileCleanerScreen,
    private val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                screen.scrollOffset = 16
                screen.adLoader.start()
            }
            else -> {
                IapLauncher.launch(screen.requireActivity())
            }
        }
        // Unit satisfies the () -> Any result type.
        return Unit
    }
}
