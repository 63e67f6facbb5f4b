/*
 * Immutable wrapper holding one app entity; data-class equality compares only that entity.
 */
package app.boost

import model.AppEntity

data class IgnoreBoostModel(
    val appEntity: AppEntity
)
