/*
 * Room row keyed by image path, so each path holds one quality and paramEncode.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "image_struct_entity_table")
data class ImageStructEntity(
    @PrimaryKey
    val imgPath: String,
    val quality: Double,
    val paramEncode: String,
)
