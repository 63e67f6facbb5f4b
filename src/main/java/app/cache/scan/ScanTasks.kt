package app.cache.scan

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** scanAll's body: the flagged list without uninstalled, own and safe apps (filteredLive). */
class ScanAllTask(private val owner: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.filterOwnApp()
}

/** rescanAll's body: the flagged installed apps with their sizes (mergedLive). */
class RescanAllTask(private val owner: AppRepository, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.loadAppSizes()
}
