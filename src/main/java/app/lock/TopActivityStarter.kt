/*
 * Runs a TopActivityQuery for the monitor on the IO dispatcher and returns its TopAppInfo.
 */
package app.lock

import app.scheduling.TopAppMonitor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopActivityStarter (private val owner: TopAppMonitor) {

    suspend fun run() =
        withContext(Dispatchers.IO) { TopActivityQuery(owner).run() }
}
