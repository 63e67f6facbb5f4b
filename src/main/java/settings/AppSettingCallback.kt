package settings

import androidx.lifecycle.viewModelScope
import app.base.Resettable
import com.example.antivirus.applock.clean.functions.drarotor.screens.DraroTorAppSettingScreen
import kotlinx.coroutines.launch

/** The confirm dialogs of the notification settings' select-all: type 0 hides every app's notifications, 1 shows them. */
class AppSettingCallback(private val screen: DraroTorAppSettingScreen, private val type: Int) : Resettable {
    override fun reset() {
        val viewModel = screen.viewModel
        viewModel.viewModelScope.launch { viewModel.setAll(show = type != 0) }
    }

    override fun stop() = Unit
}
