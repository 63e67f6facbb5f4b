/*
 * Applies observed values to the app lock setup screen, one instance per source chosen by index.
 * Each branch casts the value to the type it expects and uses the screen's binding with !!, so it
 * may only run while the view exists.
 */
package app.applock.ui

import android.view.View
import app.base.NavigationAction
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockSetupScreen

class AppLockSetupConsumer(
    private val screen: AppLockSetupScreen,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                // While loading, the arrow shows with its animation running and the title is
                // hidden; false reverses this and removes the arrow from layout.
                if (value as Boolean) {
                    (screen.binding!!).arrowView.visibility = View.VISIBLE
                    screen.loadingAnimation?.start()
                    (screen.binding!!).titleView.visibility = View.INVISIBLE
                } else {
                    (screen.binding!!).titleView.visibility = View.VISIBLE
                    screen.loadingAnimation?.stop()
                    (screen.binding!!).arrowView.visibility = View.GONE
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val typedList = value as List<Nothing>
                screen.adapter.submitList(typedList)
            }
            2 -> {
                // Nullable cast: a null count is not 0, so it leaves the button enabled; 0
                // disables it, while any other count such as 3 enables it, and both cases put the
                // count into the same format string.
                val count = value as Int?
                if (count == 0) {
                    (screen.binding!!).titleView.text = String.format(screen.requireContext().getText(R.string.applock_setup_screen_btn_lock_txt).toString(), count)
                    (screen.binding!!).titleView.isEnabled = false
                } else {
                    (screen.binding!!).titleView.text = String.format(screen.requireContext().getText(R.string.applock_setup_screen_btn_lock_txt).toString(), count)
                    (screen.binding!!).titleView.isEnabled = true
                }
            }
            else -> {
                if (value as Boolean) {
                    screen.runWithDebounce(NavigationAction(3, screen))
                }
            }
        }
    }
}
