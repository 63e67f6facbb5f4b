package app.junk.model

import android.graphics.drawable.Drawable

import app.zenbebex.CacheType

/**
 * isSelected is a val, so changing the selection means making a copy.
 */
data class IgnoreFileCleanObject(
    val group: CacheType,
    val key: String,
    val name: String,
    val size: Long,
    val drawable: Drawable,
    val isSelected: Boolean
)
