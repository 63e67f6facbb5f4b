/*
 * Holds an app entity with a checked flag, compared by value.
 */
package batterysaver.model

import model.AppEntity

data class AddIgnoreBatterySaverModel(
    val appEntity: AppEntity,
    val isCheck: Boolean
)
