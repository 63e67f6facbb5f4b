/*
 * Holds one scan-mode app row's icon, name and checkbox. Taps anywhere on the row container go to
 * the itemClickListener of the adapter's CpuCoolerListener, with the adapter and this holder.
 */
package app.booster.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eliteantivirus.booster.applock.R
import cpuitems.CpuAppItem

class CpuCoolerItemViewHolder(val adapter: CpuCoolerAdapter, root: View) :
    RecyclerView.ViewHolder(root) {

    /**
     * The adapter reassigns this on each bind to the row now shown, so a handler can read it from
     * the holder it receives.
     */
    var item: CpuAppItem? = null
    val icon: ImageView = root.findViewById(R.id.cooler_item_normal_img)
    val nameText: TextView = root.findViewById(R.id.cooler_item_normal_name_app)
    val selectedIcon: ImageView = root.findViewById(R.id.cooler_item_normal_selected_img)

    val itemContainer: View = root.findViewById(R.id.cpu_item_view)

    init {
        // If itemClickListener is null, taps on the row do nothing.
        itemContainer.setOnClickListener ({
            (adapter.listener as CpuCoolerListener).itemClickListener?.onItemClick(it, adapter, this)
        })
    }

    companion object {
        const val VIEW_TYPE_NORMAL = 0
    }
}
