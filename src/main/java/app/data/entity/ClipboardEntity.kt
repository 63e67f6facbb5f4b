package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is not generated, so callers must supply unique values.
 */
@Entity(tableName = "clipboard")
data class ClipboardEntity(
    @PrimaryKey
    val id: Int,
    val content: String,
    val time: Long,
)
