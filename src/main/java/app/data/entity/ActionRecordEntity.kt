/*
 * Room row in suggestion_table, keyed by a caller-supplied integer id, with an optional time.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "suggestion_table")
class ActionRecordEntity(
    @PrimaryKey
    val id: Int,
    val className: String,
    val actionName: String,
    val actionDes: String,
    val time: Long?,
    val type: Int,
)
