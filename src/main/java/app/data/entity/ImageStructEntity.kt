package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed by image path, so each path has one row.
 */
@Entity(tableName = "image")
data class ImageStructEntity(
    @PrimaryKey
    val imgPath: String,
    val quality: Double,
    val paramEncode: String,
)
