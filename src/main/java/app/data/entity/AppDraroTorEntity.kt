/*
 * Data class whose only field, the package name, is its primary key.
 */
package app.data.entity

import androidx.room.PrimaryKey

data class AppDraroTorEntity(
    @PrimaryKey
    val packageName: String,
)
