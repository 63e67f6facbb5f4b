package listeners

import cpuitems.CpuAppItem

/** Receives taps on the rows of an app list. */
interface AppListener {
    fun onItemClick(item: CpuAppItem)
}
