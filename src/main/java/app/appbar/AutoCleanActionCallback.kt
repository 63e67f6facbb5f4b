/*
 * Runs one of three actions on the auto clean schedule list screen, picked by selector: 0 finishes
 * the activity, 1 wires the toolbar fade to the app bar, and any other value reports a granted
 * permission to the view model.
 */
package app.appbar

import androidx.core.view.ViewCompat
import app.utils.EventUtils
import com.example.antivirus.applock.clean.functions.autoclean.screens.AutoCleanListScheduleScreen

class AutoCleanActionCallback(
    private val screen: AutoCleanListScheduleScreen,
    private val selector: Int,
) : () -> Unit {
    override fun invoke() {
        when (selector) {
            0 -> {
                if (screen.viewModel.hasPendingChange) EventUtils.logEvent(13)
                screen.requireActivity().finish()
            }
            1 -> {
                // The fade distance is the gap from the title's baseline to its bottom edge.
                val desiredOffset =
                    screen.binding!!.titleText.bottom - screen.binding!!.titleText.baseline
                screen.binding!!.appBar.addOnOffsetChangedListener(
                    ToolbarFadeListener(desiredOffset, screen, 0)
                )
                ViewCompat.setOnApplyWindowInsetsListener(screen.binding!!.collapsingToolbar, null)
            }
            else -> screen.viewModel.onPermissionGranted()
        }
    }
}
