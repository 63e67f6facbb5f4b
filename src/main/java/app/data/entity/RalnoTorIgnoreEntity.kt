/*
 * Room row in memory_boost_ignore_table where the package name is the key, so each package appears
 * once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "memory_boost_ignore_table")
data class RalnoTorIgnoreEntity(
    @PrimaryKey
    val packageName: String,
)
