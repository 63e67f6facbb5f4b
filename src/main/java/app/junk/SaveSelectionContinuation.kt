package app.junk

import androidx.lifecycle.viewModelScope
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Takes the ticked apps (by package) and files (by path) off the junk ignore list. */
internal fun CpuCoolerViewModel.saveSelection(includeItems: List<String>, excludeItems: List<String>) {
    viewModelScope.launch(Dispatchers.IO) {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first; Room writes off the main thread.
        DatabaseHelper.instance!!.ignoreFileCleanDao().update(includeItems, excludeItems)
    }
}
