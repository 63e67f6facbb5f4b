package app.scanner

import androidx.lifecycle.LiveData
import app.cache.scan.AppRepository
import app.cache.scan.ScheduleSyncLoop
import app.cache.scan.loadStorageStats as collectStorageStats
import app.transform.TransformFlow
import app.scan.model.AppManagers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** The scan repository of the automatic virus scan (the one MyApplication sets up). */
fun AppManagers.getAutoScanVirusManager(): AppRepository = autoScanVirusManager

/** The same repository, as the automatic scan's cleanup step runs it. */
fun AppManagers.getStorageScanner(): AppRepository = autoScanVirusManager

/** The flagged apps the automatic scan found (the result screen's VIRUS rows). */
@Suppress("UNCHECKED_CAST")
val AppRepository.viruses: LiveData<List<*>>
    get() = mergedLive as LiveData<List<*>>

/** The risky apps the automatic scan found (the result screen's RISK rows). */
@Suppress("UNCHECKED_CAST")
val AppRepository.risks: LiveData<List<*>>
    get() = filteredLive as LiveData<List<*>>

/** The scan of the installed apps' hashes, as progress from 0 to 100. */
fun AppRepository.loadStorageStats(): Flow<Int> = flow { collectStorageStats(this@loadStorageStats) }

/** The reading of the installed packages that follows the scan, as progress from 10 to 100. */
fun AppRepository.scheduleSyncLoop(): Flow<Int> = TransformFlow(ScheduleSyncLoop(this))

/** The automatic scan runs with no screen, so the scan's progress goes nowhere. */
object StorageStatsCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) = Unit
}

/** The automatic scan runs with no screen, so the package reading's progress goes nowhere. */
object SyncLoopCollector : FlowCollector<Int> {
    override suspend fun emit(value: Int) = Unit
}
