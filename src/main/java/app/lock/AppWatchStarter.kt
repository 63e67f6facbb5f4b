/*
 * Runs the monitor's top app query on the IO dispatcher and returns its result.
 */
package app.lock

import app.scheduling.TopAppMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppWatchStarter(private val owner: TopAppMonitor) {
    suspend fun run() = 
    withContext(Dispatchers.IO) { owner.topAppQuery() }
}
