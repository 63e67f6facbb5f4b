package schedule

/**
 * An automatic-scan time of day: [hour]:[minute], with [time] (minutes after midnight) and [day]
 * as the picker gives them. Only hour and minute are stored.
 */
data class ScanTime(val time: Int, val hour: Int, val minute: Int, val day: Int)
