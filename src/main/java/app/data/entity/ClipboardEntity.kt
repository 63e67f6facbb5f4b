package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Insert with id zero and the database generates the key.
 */
@Entity(tableName = "clipboard_table")
data class ClipboardEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val text: String,
    val time: Long,
)
