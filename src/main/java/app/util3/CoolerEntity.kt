package app.util3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of cooler_table: when the CPU cooler last handled an app. The flags may be unknown (null).
 */
@Entity(tableName = "cooler_table")
data class CoolerEntity(
    @PrimaryKey @JvmField val packageName: String?,
    @JvmField val appName: String?,
    @JvmField val isSysApp: Boolean?,
    @JvmField val isOwnerApp: Boolean?,
    @JvmField val lastTimeScaned: Long,
)
