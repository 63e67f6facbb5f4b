package batterysaver

import androidx.lifecycle.Lifecycle
import app.host.LifecycleHost
import com.example.antivirus.applock.clean.functions.batterysaver.screeens.BatterySaverResultScreen

/**
 * Follows the battery saver result screen: on return from a permission screen, the optimize run that
 * asked for the grant goes on. [kind] 0 is the only kind.
 */
class BatterySaverResultCallback(@Suppress("unused") private val kind: Int, private val screen: BatterySaverResultScreen) : LifecycleHost {
    override fun d(value: Any?) {}

    override fun bind() {
        val vm = screen.viewModel
        if (vm.pendingPermission != 0) {
            vm.pendingPermission = 0
            vm.proceed()
        }
    }

    override fun getLifecycle2(): Lifecycle = screen.lifecycle
}
