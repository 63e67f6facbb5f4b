/*
 * Holds the views of one app row in the CPU cooler list and sends taps on its cpu_item_view child
 * to an ActionClickListener built with 23, this holder and the adapter.
 */
package cooler.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.booster.adapters.CpuCoolerAdapter
import app.enummap.ActionClickListener
import com.eliteantivirus.booster.applock.R
import cpuitems.CpuAppItem

class CoolerItemViewHolder internal constructor(
    val listener: CpuCoolerAdapter,
    root: View
) : RecyclerView.ViewHolder(root) {

    val appImg: ImageView
    val appName: TextView
    val selectedImg: ImageView
    val itemView: View
    /**
     * Starts null and nothing in this class assigns it, so whatever binds the row must set it.
     */
    var item: CpuAppItem? = null
    init {
        appImg = root.findViewById(R.id.cooler_item_normal_img)
        appName = root.findViewById(R.id.cooler_item_normal_name_app)
        selectedImg = root.findViewById(R.id.cooler_item_normal_selected_img)
        // This itemView is a child found inside root, not the root the base class holds, and only
        // it gets the click listener.
        this.itemView = root.findViewById(R.id.cpu_item_view)
        this.itemView.setOnClickListener(
            ActionClickListener(
                23,
                this,
                listener
            )
        )
    }

    companion object {
        const val itemType = 0
    }
}
