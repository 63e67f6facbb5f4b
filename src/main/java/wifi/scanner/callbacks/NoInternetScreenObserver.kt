/*
 * Handles observed values for the no-internet screen. Type 0 reads a Boolean and, when it is true,
 * starts debounced navigation. Any other type passes the value to the screen's adapter as a list.
 */
package wifi.scanner.callbacks

import app.navigation.WifiScannerNavAction
import com.example.antivirus.applock.clean.functions.wifiscanner.screens.NoInternetScreen

internal class NoInternetScreenObserver(private val vm: NoInternetScreen, private val type: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // The cast throws if the value is null or not a Boolean, and false does nothing.
                if (value as Boolean) {
                    val action = WifiScannerNavAction(
                        vm.binding!!.actionBarView,
                        vm.binding!!.viewBg,
                        vm,
                        0
                    )
                    vm.runWithDebounce(action)
                }
            }

            else -> {
                // This cast is unchecked, so a null list gets through and element types are never
                // verified.
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>?
                vm.adapter.submitList(list)
            }
        }
        return Unit
    }
}
