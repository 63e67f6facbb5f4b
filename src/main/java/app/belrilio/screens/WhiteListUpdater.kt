/*
 * Applies one observed value to the whitelist screen. The mode fixed at construction picks what it
 * updates: the adapter's list, the action button's enabled state, the toggle switch, or the swap
 * between the two layouts.
 */
package app.belrilio.screens

import android.view.View
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioWhiteListScreen

class WhiteListUpdater(
    private val screen: BelriLioWhiteListScreen,
    private val mode: Int)
: Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Each branch casts the value without a check, so a value of the wrong type throws
        // ClassCastException, and any mode other than 0, 1 or 2 takes the visibility branch.
        when(mode) {
            0 -> {
                val list = (value as List<*>)
                with(screen) {
                    adapter.submitList(list)
                }
            }
            1 -> {
                val b = (value as Boolean)
                with(screen) {
                    binding.actionButton.isEnabled = b
                }
            }
            2 -> {
                val b = (value as Boolean)
                with(screen) {
                    binding.toggleSwitch.isChecked = b
                }
            }
            else -> {
                val b = (value as Boolean)
                with(screen) {
                    // True shows only the second layout, while false hides it and restores the
                    // action button and the first layout.
                    if (b) {
                        binding.secondLayout.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.GONE
                        binding.firstLayout.visibility = View.GONE
                    } else {
                        binding.secondLayout.visibility = View.GONE
                        binding.actionButton.visibility = View.VISIBLE
                        binding.firstLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
