/*
 * Immutable pairing of an app entity with a boolean check state.
 */
package app.boost

import model.AppEntity

data class AddIgnoreBoostModel(val appEntity: AppEntity, val isCheck : Boolean)
