/*
 * Runs a result-screen action picked by kind: 0 shows a BoosterPermissionDialog with the screen as
 * its listener, and any other value dismisses the floating view. The one-argument form ignores its
 * value.
 */
package app.cooler

import app.callbacks.BoosterPermissionDialog
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerResultScreen

class CpuCoolerResultAction(private val screen: CPUCoolerResultScreen, private val kind: Int) : () -> Unit, (Any?) -> Unit {
    /** As an observer of the screen's LiveData: the value only triggers the action. */
    override fun invoke(value: Any?) = invoke()

    override fun invoke() {
        when (kind) {
            0 -> screen.let { fragment ->
                BoosterPermissionDialog().let { dialog ->
                    dialog.listener = fragment
                    dialog.show(fragment.requireActivity().supportFragmentManager, BoosterPermissionDialog::class.java.name)
                }
            }

            else -> screen.let { fragment ->
                fragment.floatingView?.dismiss()
                // With the field null, the observer's cooling branch inflates a new floating view
                // next time.
                fragment.floatingView = null
            }
        }
    }
}
