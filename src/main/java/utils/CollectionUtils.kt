package utils

import cpuitems.CpuAppItem

object CollectionUtils {
    /** The index of the row whose id is [id], or -1. */
    @JvmStatic
    fun indexOfId(items: List<CpuAppItem>, id: String): Int = items.indexOfFirst { it.id == id }
}
