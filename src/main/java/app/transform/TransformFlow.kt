package app.transform

import app.cache.scan.ScheduleSyncLoop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The progress of a [ScheduleSyncLoop] (10 to 100 while the installed packages are read), as a cold flow. */
class TransformFlow(private val loop: ScheduleSyncLoop) : Flow<Int> by flow({
    with(loop) { invoke() }
})
