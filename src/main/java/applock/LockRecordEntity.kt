package applock

/**
 * A row of the app locker's lock_record_table: a locked app and when the record was made. Insert
 * with a null id and the database generates the key.
 */
data class LockRecordEntity(val id: Int?, val packageName: String, val time: Long)
