/*
 * Binds one CpuAppItem as a header row. bindItem keeps the item, writes a title from its checked
 * and total counts, and turns the switch on only for ALL_CHECK. Taps on the switch go to an
 * ActionClickListener built with 22, this holder and the adapter.
 */
package cooler.list

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import app.booster.adapters.CpuCoolerAdapter
import app.enummap.ActionClickListener
import com.eliteantivirus.booster.applock.R
import db.CheckState
import cpuitems.CpuAppItem

class CoolerHeaderViewHolder internal constructor(
    private val listener: CpuCoolerAdapter,
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    val selectedImage: SwitchCompat
    private val titleText: TextView
    var item: CpuAppItem? = null
        private set

    /**
     * The format arguments go in as checkedCount then totalCount, so checkedCount 3 and totalCount
     * 10 fill the string's placeholders in that order.
     */
    fun bindItem(item: CpuAppItem) {
        this.item = item
        val context = listener.context
        val headerString =
            context.getString(R.string.lock_notification_main_screen_header)
        val finalHeaderString = String.format(headerString, item.checkedCount, item.totalCount)
        titleText.text = finalHeaderString
        val isAllChecked =
            item.checkState == CheckState.ALL_CHECK
        selectedImage.setChecked(isAllChecked)
    }

    init {
        selectedImage = itemView.findViewById(R.id.cooler_item_header_selected_img)
        titleText = itemView.findViewById(R.id.cooler_item_header_txt)
        // The listener is set once in init and gets the holder, not the item, so rebinding needs
        // no new listener.
        selectedImage.setOnClickListener(
            ActionClickListener(
                22,
                this,
                listener
            )
        )
    }



    companion object {
        const val headerType = 0
    }
}
