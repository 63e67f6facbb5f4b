package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with id zero and the database generates the key.
 */
@Entity(tableName = "cleaned_time_table")
data class CleanedTimeEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val pkgName: String?,
    val time: Long,
)
