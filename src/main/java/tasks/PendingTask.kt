package tasks

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.host.LifecycleHost
import com.example.antivirus.applock.clean.functions.processmonitor.screens.MemoryBoosterResultScreen
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen
import permission.AccessibilityPermissionHost

/**
 * Follows a booster result screen (kind 1 MemoryBoosterResultScreen, 2 CPUCoolerResultScreen):
 * on return from a permission screen the action that asked for the grant goes on. It is also the screen's
 * accessibility-settings host (same kinds).
 */
class PendingTask(override val kind: Int, private val fragment: Fragment) : LifecycleHost, AccessibilityPermissionHost {
    override val owner: Fragment get() = fragment

    override fun d(value: Any?) {}

    override fun bind() {
        when (kind) {
            1 -> (fragment as MemoryBoosterResultScreen).viewModel.let { vm ->
                if (vm.pendingPermission != 0) {
                    vm.pendingPermission = 0
                    vm.startBoosting()
                }
            }
            else -> (fragment as CPUCoolerResultScreen).coolerViewModel.let { vm ->
                if (vm.permissionType != 0) {
                    vm.permissionType = 0
                    vm.startClean()
                }
            }
        }
    }

    override fun getLifecycle2(): Lifecycle = fragment.lifecycle
}
