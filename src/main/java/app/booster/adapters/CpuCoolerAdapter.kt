/*
 * Feeds a RecyclerView list of CpuAppItem rows in one of two modes, fixed by which constructor is
 * used. A CpuCoolerListener gives scan mode with the CpuCooler* holders, and a
 * CpuCoolerSelectListener gives select mode with the Cooler* holders. In both modes, a first item
 * with an empty name is drawn as a header and the rest as app rows with an icon, name and
 * checkbox. Callers can notify with an Int payload to redraw only check state instead of the whole
 * row.
 */
package app.booster.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diffcallback.MultiTypeDiffCallback
import com.bumptech.glide.Glide
import com.eliteantivirus.booster.applock.R
import cooler.list.CoolerHeaderViewHolder
import cooler.list.CoolerItemViewHolder
import cooler.list.CpuCoolerSelectListener
import db.CheckState
import cpuitems.CpuAppItem
import java.io.File

class CpuCoolerAdapter: ListAdapter<CpuAppItem, RecyclerView.ViewHolder> {
    /**
     * Set only by the constructor; every bind and create method branches on it.
     */
    val mode : Int
    val context: Context
    /**
     * Kept as Any because the two constructors take unrelated listener types; the scan-mode
     * holders cast it back to CpuCoolerListener.
     */
    val listener : Any
    /**
     * The values 101 and 102 are only compared with each other, so they just need to be distinct.
     */
    val headerViewType: Int
    val normalViewType: Int

    /**
     * Choosing this overload puts the adapter in scan mode.
     */
    constructor(context: FragmentActivity, listener: CpuCoolerListener) : super(cpuItemDiff()) {
        this.mode = MODE_SCAN
        this.context = context;
        this.headerViewType = 101
        this.normalViewType = 102
        this.listener = listener
    }

    /**
     * Choosing this overload puts the adapter in select mode.
     */
    constructor(context: FragmentActivity, listener: CpuCoolerSelectListener) : super(cpuItemDiff()) {
        this.mode = MODE_SELECT
        this.context = context
        this.headerViewType = 101
        this.normalViewType = 102
        this.listener = listener
    }

    /**
     * Both modes apply the same rule: only position 0 can be a header, and only when the first
     * item's name is empty. For example, with names ["", "Maps", "Mail"], position 0 gives 101 and
     * positions 1 and 2 give 102; with ["Maps", "Mail"], every position gives 102.
     */
    override fun getItemViewType(position: Int): Int {
        return when (mode) {
            MODE_SCAN -> {
                // The size check comes first so currentList[0] is never read on an empty list.
                if(currentList.size > 0
                    && currentList[0].name.isEmpty()
                    && position == 0
                ) {
                    return headerViewType
                }else{
                    return normalViewType
                }
            }
            else -> {
                if(currentList.size > 0
                    && currentList.get(0).name.isEmpty()
                    && position == 0
                ) {
                    return headerViewType
                }else{
                    return normalViewType
                }
            }
        }
    }

    /**
     * ListAdapter ignores a submission of the very list instance it already holds, so select mode
     * copies the list first; a caller that edits and resubmits its own list still gets a diff.
     * Scan mode passes the list through, so there the caller must submit a new instance for
     * changes to show. Null clears the list in both modes.
     */
    override fun submitList(list: List<CpuAppItem>?) {

        when (mode) {
            MODE_SCAN -> {
                super.submitList(list)
            }
            else -> {
                super.submitList(list?.let { ArrayList(it) })
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (mode) {
            MODE_SCAN -> {
                // A header shows a count/total line and a switch that is on only for
                // CheckState.ALL_CHECK; any other state shows it off.
                if (holder is CpuCoolerHeaderViewHolder) {
                    val item = currentList[position]
                    holder.item = item

                    val context = when (holder.adapter.mode) {
                        MODE_SCAN -> holder.adapter.context
                        else -> holder.adapter.context
                    }
                    // The format string is filled in order with item.count and then item.total.
                    val text = String.format(context.getString(R.string.lock_notification_main_screen_header), item.count, item.total)

                    holder.titleText?.text = text
                    holder.selectedSwitch.isChecked = item.checkState == CheckState.ALL_CHECK
                }

                if (holder is CpuCoolerItemViewHolder) {
                    val item = currentList[position]
                    holder.item = item

                    val context = when (holder.adapter.mode) {
                        MODE_SCAN -> holder.adapter.context
                        else -> holder.adapter.context
                    }
                    // Glide loads the icon from the file at item.path and shows the launcher icon
                    // until it arrives. The application context ties the request to the
                    // application's lifecycle, not the activity's.
                    Glide.with(context.applicationContext)
                            .load(File(item.path))
                            .placeholder(R.mipmap.ic_launcher)
                            .into(holder.icon)
                    holder.nameText?.text = item.name
                    // The checkbox image is set on every bind because a recycled holder still
                    // shows the previous row's image.
                    if(item.isChecked){
                        holder.selectedIcon?.setImageResource(R.drawable.checkbox_checked_icon)
                    }else{
                        holder.selectedIcon?.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                }
            }
            else -> {
                // Select-mode header drawing is left entirely to the holder's bindItem.
                if (holder is CoolerHeaderViewHolder) {
                    val item = getItem(position)

                    holder.bindItem(item)
                }

                if (holder is CoolerItemViewHolder) {
                    val item = getItem(position)
                    holder.item = item

                    val context = when (holder.listener.mode) {
                        MODE_SCAN -> holder.listener.context
                        else -> holder.listener.context
                    }
                    Glide.with(context.applicationContext)
                            .load(File(item.path))
                            .placeholder(R.mipmap.ic_launcher)
                            .into(holder.appImg)
                    holder.appName.text = item.name
                    if(item.isChecked){
                        holder.selectedImg.setImageResource(R.drawable.checkbox_checked_icon)
                    }else{
                        holder.selectedImg.setImageResource(R.drawable.checkbox_unchecked_icon)
                    }
                }
            }
        }
    }

    /**
     * Both modes inflate the same two layouts; only the holder class differs. Each holder gets
     * this adapter, and the scan-mode holders reach the listener through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            MODE_SCAN -> {
                if (viewType == headerViewType) {
                    CpuCoolerHeaderViewHolder(
                        this,
                        LayoutInflater.from(context).inflate(
                            R.layout.cpucooler_item_header_layout,
                            parent,
                            false
                        )
                    )
                } else {
                    CpuCoolerItemViewHolder(
                        this,
                        LayoutInflater.from(context).inflate(
                            R.layout.cpucooler_item_normal_layout,
                            parent,
                            false
                        )
                    )
                }

            }
            else -> {
                if (viewType == headerViewType) {
                    CoolerHeaderViewHolder(
                        this,
                        LayoutInflater.from(context).inflate(
                            R.layout.cpucooler_item_header_layout,
                            parent,
                            false
                        )
                    )
                } else {
                    CoolerItemViewHolder(
                        this,
                        LayoutInflater.from(context).inflate(
                            R.layout.cpucooler_item_normal_layout,
                            parent,
                            false
                        )
                    )
                }

            }
        }
    }

    /**
     * Handles partial rebinds. With no payload, it falls back to the full bind. Otherwise only the
     * first payload is read, and it must be an Int. CHECK_VIEW redraws header rows, ALL_CHECK_VIEW
     * redraws the check marks of header and app rows, and any other Int leaves the row as drawn.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {


        when (mode) {
            MODE_SCAN -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    // For example, notifying every position with ALL_CHECK_VIEW flips the header
                    // switch and each row's checkbox without reloading icons through Glide or
                    // resetting names.
                    when (payloads.firstOrNull() as Int) {
                        // App rows are not touched for this payload, so their icon and checkbox
                        // stay as last drawn.
                        CHECK_VIEW -> {
                            if (holder is CpuCoolerHeaderViewHolder) {
                                val item = getItem(position)
                                holder.item = item
                                val context = when (holder.adapter.mode) {
                                    MODE_SCAN -> holder.adapter.context
                                    else -> holder.adapter.context
                                }

                                val text = String.format(
                                    context.getString(R.string.lock_notification_main_screen_header),
                                    item.count,
                                    item.total
                                )

                                holder.titleText?.text = text
                                holder.selectedSwitch.isChecked =
                                    item.checkState == CheckState.ALL_CHECK

                            }
                        }
                        ALL_CHECK_VIEW -> {
                            if (holder is CpuCoolerHeaderViewHolder) {
                                val item = getItem(position)
                                holder.item = item

                                holder.selectedSwitch.isChecked =
                                    item.checkState == CheckState.ALL_CHECK

                            }
                            if (holder is CpuCoolerItemViewHolder) {
                                val item = getItem(position)
                                holder.item = item
                                if(item.isChecked){
                                    holder.selectedIcon?.setImageResource(R.drawable.checkbox_checked_icon)
                                }else{
                                    holder.selectedIcon?.setImageResource(R.drawable.checkbox_unchecked_icon)
                                }
                            }
                        }
                    }
                }

            }
            else -> {
                if (payloads.isEmpty()) {
                    onBindViewHolder(holder, position)
                } else {
                    // Select mode follows the same payload rules, but header redraws go through
                    // bindItem for both payloads.
                    when (payloads.firstOrNull() as Int) {
                        CHECK_VIEW -> {
                            if (holder is CoolerHeaderViewHolder) {
                                val item = getItem(position)

                                holder.bindItem(item)
                            }
                        }
                        ALL_CHECK_VIEW -> {

                            if (holder is CoolerHeaderViewHolder) {
                                val item = getItem(position)

                                holder.bindItem(item)
                            }
                            if (holder is CoolerItemViewHolder) {
                                val item = getItem(position)
                                holder.item = item
                                if(item.isChecked){
                                    holder.selectedImg.setImageResource(R.drawable.checkbox_checked_icon)
                                }else{
                                    holder.selectedImg.setImageResource(R.drawable.checkbox_unchecked_icon)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Mode tags assigned only by the two constructors.
         */
        private const val MODE_SCAN = 0
        private const val MODE_SELECT = 1

        // Payload that refreshes only the check state of header and items
        private const val ALL_CHECK_VIEW = 16

        // Payload that refreshes the whole header
        private const val CHECK_VIEW = 17
    }
}

/** MultiTypeDiffCallback compares any row; kind 11 is the cooler's CpuAppItem rows. */
@Suppress("UNCHECKED_CAST")
private fun cpuItemDiff() = MultiTypeDiffCallback(11) as DiffUtil.ItemCallback<CpuAppItem>
