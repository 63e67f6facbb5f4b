/*
 * Runs MergeAppStatesTask on Dispatchers.Default and passes in the withContext scope so the merge
 * can check for cancellation.
 */
package app.applock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadAppsTask(  private val owner: AppListViewModel) {

     suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
                MergeAppStatesTask(owner).invoke(this)
            }
        }
    }
