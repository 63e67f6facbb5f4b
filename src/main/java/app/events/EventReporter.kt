package app.events

import analytics.Analytics

/** Analytics events of the schedule screens, reported by code. */
object EventReporter {
    /**
     * Reports that the user left a schedule screen with changes: code 12 is the automatic virus
     * scan's schedule, 13 the automatic junk clean's; other codes are reported by number.
     */
    @JvmStatic
    fun accessApp(code: Int) {
        val name = when (code) {
            12 -> "auto_scan_schedule_changed"
            13 -> "auto_clean_schedule_changed"
            else -> "schedule_changed_$code"
        }
        Analytics.logEvent(name)
    }
}
