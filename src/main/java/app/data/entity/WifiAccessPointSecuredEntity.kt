/*
 * Room row in secured_wifi keyed by MAC address, so each address is stored once.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "secured_wifi")
data class WifiAccessPointSecuredEntity(
    @PrimaryKey
    val macAddress: String,
)
