package app.applock.viewmodel2

import androidx.lifecycle.viewModelScope
import com.example.applocker.db.DatabaseHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun AppLockRecordListViewModel.refreshAfterDelay() {
    // loading stays true through the 500 ms wait until convertApps delivers a list.
    loading.value = true
    delay(500L)
    recordItems.addSource(DatabaseHelper.recordsLiveData()) { records ->
        viewModelScope.launch { convertApps(this, records) }
    }
}
