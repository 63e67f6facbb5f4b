package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An auto-clean time of day. Insert with id zero and the database generates the key.
 */
@Entity(tableName = "auto_clean_scheduler")
data class AutoCleanScheduleEntry(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val hour: Int,
    val minute: Int,
    val enabled: Boolean,
)
