/*
 * Treats a package as recently checked when its stored process info is not stale and its last
 * check was under 300000 ms, five minutes, ago.
 */
package app.filter

import app.processinfo.ProcessInfoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

object RecentCheckCache {

    private val scope = CoroutineScope(Dispatchers.Default)
    private const val RECENT_CHECK_WINDOW_MS = 300000L

    suspend fun isRecentlyChecked(s: String): Boolean {
        val processInfo = ProcessInfoRepository.getProcessInfo(s)
        return !processInfo.isStale && System.currentTimeMillis() - processInfo.lastCheckTime < RECENT_CHECK_WINDOW_MS
    }
}
