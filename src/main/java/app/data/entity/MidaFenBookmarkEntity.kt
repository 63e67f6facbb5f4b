package app.data.entity

import androidx.room.PrimaryKey

// Bookmarks
data class MidaFenBookmarkEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val title: String,
    val url: String,
    val faviconPath: String
)
