/*
 * Gives full-screen dialog screens an animated style at creation, switches the window to an exit
 * animation on pause, and lets subclasses attach back-press actions to the dialog.
 */
package app.base

import android.os.Bundle
import androidx.activity.ComponentDialog
import com.eliteantivirus.booster.applock.R

abstract class BaseFullScreenDialogFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, R.style.FullScreenDialogWithAnim)
    }

    final override fun onPause() {
        super.onPause()
        dialog?.window?.setWindowAnimations(R.style.FullScreenDialogExitAnim)
    }

    fun addDialogBackPressHandler(action: () -> Unit) {
        val actionCallback = ActionCallback(1, action)
        // Only a ComponentDialog has a back-press dispatcher; otherwise the action is not
        // registered.
        if (dialog != null && dialog is ComponentDialog) {
            (dialog as ComponentDialog).onBackPressedDispatcher.addCallback(viewLifecycleOwner, actionCallback)
        }
    }


}
