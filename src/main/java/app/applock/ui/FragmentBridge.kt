/*
 * Adapts one of two app-lock screens to the FragmentHost interface. Kind 0 means the manager
 * screen and any other kind the settings screen. The fragment is cast on each call, so a kind that
 * does not match the fragment throws. Hosts get the screen's activity and lifecycle here, and bind
 * dismisses any pending toast. A dispatched activity is cast to PermissionManager and passed, with
 * this host, to the camera permission settings helper.
 */
package app.applock.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.base.BaseActivity
import app.commonutil.MiscUtils
import app.host.FragmentHost
import app.host.PermissionManager
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSettingScreen

internal class FragmentBridge(
    private val fragment: Fragment,
    private val kind: Int,
) : FragmentHost {
    override fun getPresenter(): BaseActivity? {
        return when (kind) {
            0 -> (fragment as AppLockManagerScreen).baseActivity
            else -> (fragment as AppLockSettingScreen).activity as BaseActivity?
        }
    }

    override fun bind() {
        when (kind) {
            0 -> {
                MiscUtils.dismissToast()
                val screen = (fragment as AppLockManagerScreen)
                // Only the manager screen also clears its view model's loading flag once bound.
                screen.getManagerViewModel().isLoading = false
            }
            else -> {
                MiscUtils.dismissToast()
            }
        }
    }

    override fun getLifecycle2(): Lifecycle {
        return when (kind) {
            0 -> (fragment as AppLockManagerScreen).lifecycle
            else -> (fragment as AppLockSettingScreen).lifecycle
        }
    }

    override fun dispatchEvent(activity: Any) {
        val pm = activity as PermissionManager
        when (kind) {
            // Both kinds take the same path; an activity that is not a PermissionManager fails the
            // cast above.
            0 -> AppUtils.openCameraPermissionSettings(this, pm)
            else -> AppUtils.openCameraPermissionSettings(this, pm)
        }
    }
}
