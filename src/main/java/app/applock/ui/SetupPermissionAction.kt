/*
 * Runs the lock setup as a chain of three steps, each step a new instance holding the next step
 * number. Steps 0 and 1 each check one access kind; if it is not granted, they request it and pass
 * the next step to a DeferredAction, otherwise they call the next step directly. The last step
 * registers the lock callback and sends the locker packet.
 */
package app.applock.ui

import app.welvevan.CallbackInvoker
import app.features.DeferredAction
import app.host.AppPermissionHolder
import app.lock.LockManager2
import app.lock.ScreenObservers
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen

class SetupPermissionAction(
    private val screen: AppLockSetupScreen,
    private val step: Int
) : () -> Unit {
    override fun invoke() {
        when (step) {
            0 -> {
                val nextStep = SetupPermissionAction(screen, 1)
                if (!AdUtils.checkAccess(screen.requireActivity(), 2, null, null).isGranted()) {
                    AdUtils.requestAccess(screen.requireActivity(), 2, DeferredAction(screen, nextStep, 2))
                } else nextStep.invoke()
            }
            1 -> {
                AppPermissionHolder.refreshPermissions()
                val nextStep = SetupPermissionAction(screen, 2)
                if (!AdUtils.checkAccess(screen.requireActivity(), 6, null, null).isGranted()) {
                    AdUtils.requestAccess(screen.requireActivity(), 6, DeferredAction(screen, nextStep, 2))
                } else nextStep.invoke()
            }
            else -> {
                // Copied to a local so the callback calls onAppsLocked on this view model, not on
                // whatever screen.viewModel returns when the callback fires.
                val viewModel = screen.viewModel
                // This replaces any earlier listener. It is assigned before the packet is sent:
                // once the new password is set, the chosen apps are locked.
                LockManager2.lockListener = CallbackInvoker(2) { viewModel.onAppsLocked() }
                ScreenObservers.send(LockManager2.APP_LOCKER_PACKET)
            }
        }
    }
}
