package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, the table is named after the class.
 */
@Entity
data class RalnoTorIgnoreEntity(
    @PrimaryKey
    val packageName: String,
)
