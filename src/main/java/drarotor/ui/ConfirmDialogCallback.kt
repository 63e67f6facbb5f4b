/*
 * Confirm-dialog action for one app entry. On reset, type 0 launches insertNotification for the
 * entry and any other type launches deleteNotification, both in the view model's scope.
 */
package drarotor.ui

import androidx.lifecycle.viewModelScope
import app.base.Resettable
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorAppSettingScreen
import kotlinx.coroutines.launch
import drarotor.model.DraroTorEntry

class ConfirmDialogCallback(
    private val screen: DraroTorAppSettingScreen,
    private val item: DraroTorEntry,
    private val type: Int
) : Resettable {
    override fun reset() {
        when (type) {
            0 -> {
                val viewModel = screen.viewModel
                viewModel.viewModelScope.launch { viewModel.insertNotification(item) } // show
            }
            else -> {
                val viewModel = screen.viewModel
                viewModel.viewModelScope.launch { viewModel.deleteNotification(item) } // hide
            }
        }
    }

    /**
     * Stopping needs no work here.
     */
    override fun stop() {
        // no-op
    }
}
