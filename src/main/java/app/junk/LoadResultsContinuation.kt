/*
 * Maps stored ignore entries to items on the IO dispatcher, replacing any earlier load, and posts
 * the result to items on the main thread.
 */
package app.junk

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.data.entity.IgnoreFileCleanEntity
import app.utils.toCpuAppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal fun CpuCoolerViewModel.loadResults(items: List<IgnoreFileCleanEntity>?, application: Application) {
    // Cancelling first means that only the newest database emission can set items.
    loadJob?.cancel()
    loadJob = viewModelScope.launch(Dispatchers.IO) {
        // Every mapping call shares the view model's cache map.
        val groups = items!!.map { it.toCpuAppItem(application, cache) }
        // The scope may have been cancelled while mapping
        if (isActive) {
            withContext(Dispatchers.Main) {
                this@loadResults.items.value = groups
            }
        }
    }
}
