/*
 * Notification record with a generated Long key, where title, content and package name may be
 * null.
 */
package app.data.entity

import androidx.room.PrimaryKey

data class DraroTorEntity(
    val notificationId: Int,
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val time: Long,
    val title: String?,
    val content: String?,
    val packageName: String?,
)
