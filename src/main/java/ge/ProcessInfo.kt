package ge

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of the process database's process_info_table: whether an app was stopped, and when it was
 * last used or stopped.
 */
@Entity(tableName = "process_info_table")
data class ProcessInfo(
    @PrimaryKey val pkgName: String?,
    val isStop: Boolean,
    val lastTimeUsed: Long,
)
