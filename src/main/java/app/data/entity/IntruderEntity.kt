/*
 * Room row in intruder_table where a null id lets the database generate the key.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "intruder_table")
data class IntruderEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    val pkgName: String,
    val image: String,
    val time: Long,
)
