package entity

import app.data.entity.AutoScanScheduleEntry

/** A new auto-scan time before it is stored; auto_scan_scheduler keeps its hour and minute, switched on. */
data class AutoScanSchedule(val time: Int, val hour: Int, val minute: Int, val day: Int) {
    /** The row to insert; id 0 lets the database pick the key. */
    fun toEntry(): AutoScanScheduleEntry = AutoScanScheduleEntry(0, hour, minute, true)
}
