package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * File path and package may be null, and the caller must supply the id.
 */
@Entity(tableName = "in_path_file_clean")
data class IgnoreFileCleanEntity(
    @PrimaryKey
    val id: Int,
    val group: String,
    val filePath: String?,
    val pkgName: String?,
    val size: Long,
)
