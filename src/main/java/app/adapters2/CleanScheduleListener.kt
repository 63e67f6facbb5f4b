package app.adapters2

/** Marks the screen hosting the auto-clean schedule list; ScheduleCheckListener launches its work in that screen's scope. */
interface CleanScheduleListener
