package app.suspend

import app.schedule.ScheduleItem
import com.example.antivirus.applock.clean.database.DatabaseHelper
import support.column
import support.queryFirst
import support.read
import support.roomQuery

/**
 * The first enabled time of day in [table] (a schedule table: id, hour, minute, enabled) from
 * [fromHour]:[fromMinute] up to [toHour]:[toMinute], both ends included; null when none is due
 * or the database is not open yet.
 */
private suspend fun dueSchedule(table: String, fromHour: Int, fromMinute: Int, toHour: Int, toMinute: Int): ScheduleItem? {
    val database = DatabaseHelper.instance ?: return null
    val query = roomQuery(
        "SELECT * FROM $table WHERE enabled = 1 AND hour * 60 + minute >= ? AND hour * 60 + minute <= ? ORDER BY hour, minute LIMIT 1",
        fromHour * 60 + fromMinute, toHour * 60 + toMinute
    )
    return database.read {
        database.queryFirst(query) { c ->
            ScheduleItem(
                c.getInt(c.column("id")),
                c.getInt(c.column("hour")),
                c.getInt(c.column("minute")),
                c.getInt(c.column("enabled")) != 0
            )
        }
    }
}

/** The times of day of the automatic virus scan (auto_scan_scheduler). */
class ScanScheduleOps private constructor() {
    /** The scan time that fell due since the last run's bound, or null. */
    suspend fun getSchedule(fromHour: Int, fromMinute: Int, toHour: Int, toMinute: Int): ScheduleItem? =
        dueSchedule("auto_scan_scheduler", fromHour, fromMinute, toHour, toMinute)

    companion object {
        @JvmField
        val SHARED_OPS = ScanScheduleOps()
    }
}

/** The times of day of the automatic junk clean (auto_clean_scheduler). */
class CleanScheduleOps private constructor() {
    /** The clean time that fell due since the last run's bound, or null. */
    suspend fun getSchedule(fromHour: Int, fromMinute: Int, toHour: Int, toMinute: Int): ScheduleItem? =
        dueSchedule("auto_clean_scheduler", fromHour, fromMinute, toHour, toMinute)

    companion object {
        @JvmField
        val SHARED_OPS = CleanScheduleOps()
    }
}
