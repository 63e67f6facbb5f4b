package app.scheduling

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import androidx.lifecycle.f1_2
import app.usage.TopAppInfo

/**
 * Watches which app is in the foreground: [topAppQuery] reads the last app moved to the front
 * (usage access), the poll loop publishes changes to [topAppLiveData].
 */
class TopAppMonitor(context: Context) {
    val context: Context = context.applicationContext

    var lastAppInfo: TopAppInfo? = null

    val topAppLiveData = f1_2<TopAppInfo>()

    /** The app last moved to the foreground within the past minute; empty when none is known. */
    fun topAppQuery(): TopAppInfo {
        val result = TopAppInfo()
        try {
            val usage = context.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
            val end = System.currentTimeMillis()
            val events = usage.queryEvents(end - 60_000L, end)
            val event = UsageEvents.Event()
            while (events.hasNextEvent()) {
                events.getNextEvent(event)
                @Suppress("DEPRECATION")
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    result.pkgName = event.packageName
                    result.className = event.className ?: ""
                }
            }
        } catch (e: Exception) {
            // Without usage access nothing is known about the foreground app.
        }
        return result
    }
}
