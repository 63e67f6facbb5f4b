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
) {
    /** The row's identity in list diffs: its key (file path or package). */
    val id: String get() = key

    val isChecked: Boolean get() = isSelected
}
