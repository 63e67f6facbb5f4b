package app.applock

import app.transform.SuspendTransforms
import kotlinx.coroutines.CoroutineScope

/** Adds the given packages to the booster's ignore list; launched by the add-ignore screen. */
class SaveAppsTask(
    owner: AppListViewModel,
    private val packageNames: List<String>,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
           // All given packages are written in one saveAll call.
           SuspendTransforms.saveAll(packageNames)
    }
}
