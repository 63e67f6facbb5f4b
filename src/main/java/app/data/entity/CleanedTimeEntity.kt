package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so callers must supply unique values.
 */
@Entity(tableName = "clean_time")
data class CleanedTimeEntity(
    @PrimaryKey val id: Int,
    val pkgName: String,
    val time: Long,
)
