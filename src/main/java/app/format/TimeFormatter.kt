package app.format

import android.content.Context
import android.text.format.DateUtils

/** When a notification came: the time of day for today, otherwise the date. */
object TimeFormatter {
    fun formatTime(time: Long, context: Context): String =
        if (DateUtils.isToday(time)) {
            DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
        } else {
            DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH)
        }
}
