package app.boost

import entity.AppEntity

/**
 * Pairs an app with whether it is currently checked.
 */
data class AddIgnoreBoostModel(val appEntity: AppEntity, val isCheck : Boolean)
