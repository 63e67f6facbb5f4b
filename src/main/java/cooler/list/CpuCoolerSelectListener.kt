package cooler.list

import cpuitems.CpuAppItem

/** Receives taps on the rows of a CpuCoolerAdapter in select mode (header or app row). */
interface CpuCoolerSelectListener {
    fun onSelect(item: CpuAppItem)
}
