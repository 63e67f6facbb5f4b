/*
 * Turns each value observed by the app-lock manager screen into a screen update, with the kind
 * fixed at construction choosing the reaction. A loading flag starts or stops the lock-icon
 * animation and shows or hides its image. A list goes to the screen's adapter, and two true flags
 * open the selfie intruder dialog or run a debounced navigation action. Any other kind ignores the
 * value and asks for camera permission. Kinds 0 to 3 cast the value to the type they expect, so a
 * mismatched value throws.
 */
package app.applock.ui

import android.view.View
import app.base.NavigationAction
import app.util3.AppUtils
import com.example.antivirus.applock.clean.functions.applock.screens.AppLockManagerScreen
import dialogs.SelfieIntruderDialog

internal class AppLockManagerObserver(
    private val screen: AppLockManagerScreen,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Run the loading animation and show its view only while the flag is set
                if (value as Boolean) {
                    screen.lockIconAnimation?.start()
                    screen.binding!!.imgThree.visibility = View.VISIBLE
                } else {
                    screen.lockIconAnimation?.stop()
                    // INVISIBLE rather than GONE, so the image keeps its layout space and nothing
                    // around it shifts when loading ends.
                    screen.binding!!.imgThree.visibility = View.INVISIBLE
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<Nothing>
                // Nothing is submitted while the screen has no adapter.
                screen.adapter?.submitList(list)
            }
            2 -> {
                // Show the selfie intruder dialog
                val keepMini = value as Boolean
                // A false value shows nothing; when true, the dialog cannot be cancelled and
                // reports back through an AppListener bound to this screen.
                if (keepMini) {
                    val d = SelfieIntruderDialog()
                    d.listener = AppListener(screen)
                    d.isCancelable = false
                    d.show(screen.childFragmentManager, "SelfieIntruderDialog")
                }
            }
            3 -> {
                val displayOverApp = value as Boolean
                if (displayOverApp) {
                    // The action with code 4 runs through the screen's debounce helper; a false
                    // value does nothing.
                    screen.runWithDebounce(NavigationAction(4, screen))
                }
            }

            else -> {
                // The value is ignored; every kind not matched above requests camera permission
                // through the screen's bridge.
                AppUtils.requestCameraPermission(screen.bridge)
            }
        }
    }
}
