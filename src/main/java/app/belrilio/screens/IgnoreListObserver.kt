/*
 * Applies one observed value from the ignore list screen to the matching view, with kind fixed at
 * construction choosing the target.
 */
package app.belrilio.screens

import android.view.View
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioIgnoreListScreen

/**
 * Observer for the ignore list screen; [kind] selects which value it handles:
 * 0 the app list, 1 the action button state, 2 the switch state, 3 the layout switch.
 */
class IgnoreListObserver(
    private val screen: BelriLioIgnoreListScreen,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Any kind other than 0, 1 or 2 falls to the layout switch branch, not only 3.
        when (kind) {
            0 -> {
                screen.adapter.submitList(value as List<Nothing>)
            }
            1 -> {
                // A null or non-Boolean value throws at this cast, as it does in the other Boolean
                // branches.
                screen.binding.actionButton.isEnabled = value as Boolean
            }
            2 -> {
                screen.binding.toggleSwitch.isChecked = value as Boolean
            }
            else -> {
                // True shows only the second layout, and false restores the first layout and
                // action button, so the two layouts are never visible together.
                if (value as Boolean) {
                    screen.binding.secondLayout.visibility = View.VISIBLE
                    screen.binding.actionButton.visibility = View.GONE
                    screen.binding.firstLayout.visibility = View.GONE
                } else {
                    screen.binding.secondLayout.visibility = View.GONE
                    screen.binding.actionButton.visibility = View.VISIBLE
                    screen.binding.firstLayout.visibility = View.VISIBLE
                }
            }
        }
    }
}
