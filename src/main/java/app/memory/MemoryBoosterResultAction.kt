/*
 * Runs one of two actions on MemoryBoosterResultScreen chosen by kind: kind 0 shows a
 * BoosterPermissionDialog that reports to the screen, and any other kind dismisses and drops
 * resolvingView.
 */
package app.memory

import app.callbacks.BoosterPermissionDialog
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen

class MemoryBoosterResultAction(
    val screen: MemoryBoosterResultScreen,
    val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                BoosterPermissionDialog()
                    .apply { listener = screen }
                    .show(
                        screen.requireActivity().supportFragmentManager,
                        BoosterPermissionDialog::class.java.name
                    )
            }

            else -> {
                screen.resolvingView?.dismiss()
                // Clearing the field lets resolveMemoryCoroutine inflate a fresh view next time,
                // because it only inflates when resolvingView is null.
                screen.resolvingView = null
            }
        }
    }
}
