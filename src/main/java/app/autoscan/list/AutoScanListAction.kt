/*
 * Runs one of two actions for the scan schedule list screen, picked by type. Type 0 closes the
 * hosting activity, logging event 12 first when the view model's isRunning flag is set. Any other
 * type sets up the toolbar fade on the app bar.
 */
package app.autoscan.list

import app.appbar.ToolbarFadeListener
import app.db.tasks.AnalyticsLogger
import com.example.antivirus.applock.clean.functions.autoscan.screens.AutoScanListScanScheduleScreen
import androidx.core.view.ViewCompat

class AutoScanListAction(
    val screen: AutoScanListScanScheduleScreen,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        if (type == 0) {
            if (screen.viewModel.isRunning) {
                // isRunning is set to true by ClearScanResultsCoroutine.
                AnalyticsLogger.logEvent(12)
            }
            screen.requireActivity().finish()
        } else {
            // Distance between the title's bottom and its baseline
            val offset = screen.binding!!.titleText.bottom - screen.binding!!.titleText.baseline
            // The title's bottom-to-baseline gap is passed to the fade listener as its offset, and
            // the collapsing toolbar's insets listener is then removed.
            screen.binding!!.appBar.addOnOffsetChangedListener(ToolbarFadeListener(offset, screen, 1))
            ViewCompat.setOnApplyWindowInsetsListener(screen.binding!!.collapsingToolbar, null)
        }
    }
}
