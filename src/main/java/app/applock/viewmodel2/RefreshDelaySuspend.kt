/*
 * Marks the records view busy, waits half a second, then sends every emission of the database
 * records to convertApps in a new coroutine. Earlier conversions are not cancelled.
 */
package app.applock.viewmodel2

import androidx.lifecycle.viewModelScope
import com.example.applocker.db.DatabaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CleanViewModel.refreshAfterDelay() {
    // convertApps sets this back to false once it publishes.
    mutableStatus.value = true
    delay(500L)
    mutableDetails.addSource(DatabaseHelper.recordsLiveData()) { records ->
        viewModelScope.launch { convertApps(this, records) }
    }
}

/** The intruder records' first load, launched when CleanViewModel is created. */
class RefreshDelaySuspend(private val viewModel: CleanViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshAfterDelay()
}
