package model

/** A cleaned_time_table row: the package whose cache was cleaned and when (ms). */
data class CleanedRecordInfo(val id: Int, val pkgName: String?, val time: Long)
