package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * File path and package may be null. Insert with id zero and the database generates the key.
 */
@Entity(tableName = "ignore_file_clean_table")
data class IgnoreFileCleanEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val size: Long,
    val type: String,
    val filePath: String?,
    val pkgName: String?,
) {
    /** The CacheType name the row was ignored under (the type column). */
    val group: String
        get() = type
}
