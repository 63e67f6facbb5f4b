package app.junk

import androidx.lifecycle.viewModelScope
import app.model.CpuAppItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import kotlinx.coroutines.launch

internal fun CpuCoolerViewModel.saveSelection(includeItems: List<CpuAppItem>, excludeItems: List<CpuAppItem>) {
    viewModelScope.launch {
        // Launched in viewModelScope, so the update is cancelled if the ViewModel is cleared
        // first.
        DatabaseHelper.instance!!.ignoreFileCleanDao().update(includeItems, excludeItems)
    }
}
