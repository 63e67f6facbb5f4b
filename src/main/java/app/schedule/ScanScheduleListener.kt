package app.schedule

/** Marks the screen hosting the auto-scan schedule list; ScheduleCheckListener launches its work in that screen's scope. */
interface ScanScheduleListener
