package app.junk

import app.zenbebex.CacheType
import app.zenbebex.JunkFileInfo

/** One junk row under its category, with whether it is ticked for cleaning. */
data class JunkItem2(val type: CacheType, val file: JunkFileInfo, var isChecked: Boolean) {
    /** [isChecked] under the name the selection predicates read it by. */
    val isSelected: Boolean get() = isChecked

    companion object {
        fun withChecked(item: JunkItem2, checked: Boolean): JunkItem2 = item.copy(isChecked = checked)
    }
}
