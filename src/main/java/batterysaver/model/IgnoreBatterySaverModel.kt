/*
 * Wraps a single app entity in a value-compared data class.
 */
package batterysaver.model

import model.AppEntity

data class IgnoreBatterySaverModel(
    val appEntity: AppEntity
)
