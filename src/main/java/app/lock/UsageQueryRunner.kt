/*
 * Reports the app whose activity last moved to the foreground within the past minute, reading
 * usage events on the Default dispatcher. If no event qualifies or the query throws, the returned
 * TopAppInfo is left as constructed.
 */
package app.lock

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import app.scheduling.TopAppMonitor as TopAppObserver
import app.usage.TopAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Queries the most recently used app via UsageStatsManager */
private suspend fun UsageQueryRunner(contextHolder: TopAppObserver): TopAppInfo = withContext(Dispatchers.Default) {
    val context = contextHolder.context
    val result = TopAppInfo()

    try {
        val mUsageStatsManager = context.getSystemService("usagestats") as UsageStatsManager
        val endTime = System.currentTimeMillis()
        // 1000 * 60 is 60,000 ms, so only the last minute of events is scanned.
        val beginTime: Long = endTime - 1000 * 60

        val queryEvents = mUsageStatsManager.queryEvents(beginTime, endTime)

        val event = UsageEvents.Event()
        while (queryEvents.hasNextEvent()) {
            queryEvents.getNextEvent(event)
            // Each match overwrites the result, so the last such event in iteration order is
            // returned.
            if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                if (event.className == "com.android.settings.Settings\$UsageAccessSettingsActivity") {
                    continue
                }
                result.pkgName = event.packageName
                result.className = event.className
            }
        }
    } catch (e: Exception) {
        // A failed query leaves the result as it is
    }

    return@withContext result
}
