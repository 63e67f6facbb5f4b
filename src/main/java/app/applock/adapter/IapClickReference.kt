/*
 * Opens the in-app purchase flow from one of two app-lock screens. A kind of 0 treats the receiver
 * as the setup screen, and any other value treats it as the manager screen. The receiver is cast
 * to the listener type and then to the fragment, so a mismatched receiver throws
 * ClassCastException. requireActivity throws if the fragment is not attached.
 */
package app.applock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen
import iap.IapLauncher

class IapClickReference(
    private val receiver: Any,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        openIap()
    }

    fun openIap() {
        when (kind) {
            0 -> {
                val screen: Fragment = (receiver as AppLockAdapterListener) as AppLockSetupScreen
                val activity: FragmentActivity = screen.requireActivity()
                IapLauncher.openIap(activity)
            }
            else -> {
                val screen: Fragment = (receiver as AppLockManagerListener) as AppLockManagerScreen
                val activity: FragmentActivity = screen.requireActivity()
                IapLauncher.openIap(activity)
            }
        }
    }
}
