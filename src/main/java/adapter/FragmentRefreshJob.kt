/*
 * Suspend job that ignores its coroutine scope and hands NavigationAction(20, fragment) to the
 * fragment's runWithDebounce.
 */
package adapter

import app.base.NavigationAction
import kotlinx.coroutines.CoroutineScope

class FragmentRefreshJob(private val fragment: MainFeaturesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.runWithDebounce(NavigationAction(20, fragment))
    }
}
