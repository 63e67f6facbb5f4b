/*
 * Does the same merge as LoadAppsTask on Dispatchers.Default and is launched for changes to the
 * locked list.
 */
package app.applock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshAppsTask(private val owner: AppListViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Default) { MergeAppStatesTask(owner).invoke(this) }
    }
}
