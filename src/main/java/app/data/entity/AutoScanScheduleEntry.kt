package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An auto-scan time of day. Insert with id zero and the database generates the key.
 */
@Entity(tableName = "auto_scan_scheduler")
data class AutoScanScheduleEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val hour: Int,
    val minute: Int,
    val enabled: Boolean,
)
