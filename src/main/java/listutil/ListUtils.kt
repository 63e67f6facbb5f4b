package listutil

import cpuitems.CpuAppItem

object ListUtils {
    /** The index of the row whose key is [key], or -1. */
    @JvmStatic
    fun indexOfKey(items: List<CpuAppItem>, key: String): Int = items.indexOfFirst { it.key == key }

    @JvmStatic
    fun indexOf(items: List<CpuAppItem>, key: String): Int = indexOfKey(items, key)
}
