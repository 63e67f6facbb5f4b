package app.utils

import analytics.Analytics

/** Analytics events that screens log by number. */
object EventUtils {
    /** Logs event [code]; 13 is a change to the automatic clean's schedules. */
    fun logEvent(code: Int) {
        Analytics.logEvent(if (code == 13) "auto_clean_schedule_changed" else "event_$code")
    }
}
