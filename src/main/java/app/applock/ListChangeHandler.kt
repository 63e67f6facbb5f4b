/*
 * Handles a source change of AppListViewModel.appsLive by cancelling the shared loadJob and
 * launching a merge. Kind 0 launches LoadAppsTask and any other kind launches RefreshAppsTask. The
 * list argument is ignored.
 */
package app.applock

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ListChangeHandler(
    private val owner: AppListViewModel,
    private val kind: Int
) : (List<Any>) -> Unit {
    override operator fun invoke(list: List<Any>) {
         when(kind){
            0 -> {
                owner.loadJob?.cancel()
                owner.loadJob = owner.viewModelScope.launch { LoadAppsTask(owner).invoke() }
            }
            else -> {
                owner.loadJob?.cancel()
                owner.loadJob = owner.viewModelScope.launch { RefreshAppsTask(owner).invoke() }
            }
        }
    }
}
