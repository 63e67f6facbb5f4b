package app.autoscan.schedule

/** The auto-scan list screen, as the schedule rows' adapter callback: toggles reach it through this. */
interface ScanScheduleListener
