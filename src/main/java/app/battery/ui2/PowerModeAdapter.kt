/*
 * Shows each PowerMode as one row in a list. Every holder is created with the same listener that
 * the adapter received, so row clicks are handled outside the adapter. The holder learns which
 * mode its row shows only when it is bound.
 */
package app.battery.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.getPowerModeTitle
import com.eliteantivirus.booster.applock.R
import app.powerconfig.PowerMode
import app.antivirus.activity.LambdaDispatcher
import androidx.recyclerview.widget.DiffUtil

class PowerModeAdapter(val listener: LambdaDispatcher) :
    ListAdapter<PowerMode, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PowerMode>() {
        /**
         * Identity and contents use the same equality check. A changed mode is therefore diffed as
         * a removal plus an insertion, never as an in-place update, and a resubmitted list with
         * equal modes causes no rebind.
         */
        override fun areItemsTheSame(oldItem: PowerMode, newItem: PowerMode) = oldItem == newItem
        override fun areContentsTheSame(oldItem: PowerMode, newItem: PowerMode) = oldItem == newItem
    }) {

    /**
     * The mode is stored on the holder for this position. The value from getPowerModeTitle(item) is passed to
     * getString, so it must be a string resource id.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val powerModeHolder = (holder as PowerModeHolder)
        val item = getItem(position)
        powerModeHolder.mode = item
        powerModeHolder.binding.titleText.text = powerModeHolder.itemView.context.getString(getPowerModeTitle(item))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        return PowerModeHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.power_dialog_mode_holder_item, parent, false
            ),
            listener
        )

    }

}
