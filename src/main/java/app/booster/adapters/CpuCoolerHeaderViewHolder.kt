/*
 * Holds the scan-mode header's title and select-all switch. Switch taps go to the switchListener
 * of the adapter's CpuCoolerListener, together with the adapter and this holder.
 */
package app.booster.adapters

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R
import cpuitems.CpuAppItem

class CpuCoolerHeaderViewHolder(val adapter: CpuCoolerAdapter, itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * The adapter reassigns this on every bind, so the click handler can read the row now shown.
     */
    var item: CpuAppItem? = null
    val selectedSwitch: SwitchCompat = itemView.findViewById(R.id.cooler_item_header_selected_img)
    val titleText: TextView = itemView.findViewById(R.id.cooler_item_header_txt)

    init {
        // If switchListener is null, the tap only toggles the switch itself.
        selectedSwitch.setOnClickListener ({
            (adapter.listener as CpuCoolerListener).switchListener?.onItemClick(it, adapter, this)
        })
    }

    companion object {
        const val VIEW_TYPE_HEADER = 0
    }
}
