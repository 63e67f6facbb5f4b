package app.booster.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The scan-mode owner of a [CpuCoolerAdapter]: row taps and the header's select-all switch. */
interface CpuCoolerListener {
    val itemClickListener: OnRowClick?
    val switchListener: OnRowClick?

    fun interface OnRowClick {
        fun onItemClick(view: View, adapter: CpuCoolerAdapter, holder: RecyclerView.ViewHolder)
    }
}
