/*
 * After a one-second pause, cancels any running clean job and starts getUnwantedFiles in the view
 * model's scope as the new cleanJob. It then marks the view model initialized without waiting for
 * that job.
 */
package app.tallalia.callbacks

import androidx.lifecycle.viewModelScope
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun restartScan(screen: TallaLiaScanningScreen) {
    delay(1000)
    val viewModel = screen.viewModel
    viewModel.cleanJob?.cancel()
    viewModel.cleanJob = viewModel.viewModelScope.launch {
        viewModel.run {
            getUnwantedFiles()
        }
    }
    viewModel.initialized = true
}
