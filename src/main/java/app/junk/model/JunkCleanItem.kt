/*
 * Pairs one junk file with its cache group and a mutable selection flag.
 */
package app.junk.model

import java.io.Serializable

import app.zenbebex.CacheType
import app.zenbebex.JunkFileInfo

data class JunkCleanItem(
    val groupName: CacheType,
    val junkCleanObject: JunkFileInfo,
    var isSelected: Boolean
): Serializable
