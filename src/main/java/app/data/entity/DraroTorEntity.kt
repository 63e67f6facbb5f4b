package app.data.entity

import androidx.room.PrimaryKey

/**
 * Insert with id zero and Room generates the key.
 */
data class DraroTorEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val notificationId: Int,
    val title: String,
    val content: String,
    val packageName: String,
    val time: Long
)
