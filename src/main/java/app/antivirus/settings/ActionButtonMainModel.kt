/*
 * One action button entry: an optional header string, label and icon resources, grid position, the
 * action it fires, and a red-dot flag.
 */
package app.antivirus.settings

import app.features.ui.MainItemType

data class ActionButtonMainModel(
    val headerNameId: Int?,
    val nameActionId: Int,
    val resIcon: Int,
    val type: MainItemType,
    val typeAction: HomeAction,
    val isReddot: Boolean = false
)
