package app.util3

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A row of battery_table: when the battery saver last handled an app.
 */
@Entity(tableName = "battery_table")
data class BatteryEntity(
    @PrimaryKey @JvmField val packageName: String?,
    @JvmField val appName: String?,
    @JvmField val lastTimeScaned: Long,
)
