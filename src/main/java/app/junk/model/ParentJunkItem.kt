/*
 * Groups junk items under one cache type with their total size and mutable selection, expansion
 * and check state.
 */
package app.junk.model

import app.zenbebex.CacheType

import db.CheckState

data class ParentJunkItem(
    val name: CacheType,
    val junkList: List<JunkCleanItem>,
    val totalSize: Long,
    val isSuggest: Boolean,
    var isSelectAll: Boolean,
    var isExpanded: Boolean,
    var checkType: CheckState
)
