/*
 * Drives the power-saving screen as a two-row list. One row embeds a nested PowerSaveChildAdapter
 * showing the modes, and the other sums up whether automatic and scheduled switching are on.
 * submitModes reads the current settings and builds both rows. getItemViewType maps each row class
 * to its view type, onCreateViewHolder builds the matching holder, and onBindViewHolder fills it.
 * The lifecycle owner and listener are handed to the holders rather than used here.
 */
package app.powersaver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.battery3.AppListHolder
import app.battery3.BatterySwitchHolder
import app.databinding2.RecyclerBaseBinding
import app.databinding2.TwoTextLinearBinding
import app.battery4.BatteryMonitor
import app.model.PowerModeItem
import app.model.PowerState
import app.powerconfig.PowerMode
import app.scan.model.AppManagers
import app.model.SavingState
import app.model.ScheduledState
import app.power.ui.PowerListener
import com.eliteantivirus.booster.applock.R

class PowerSwitchModeAdapter(private val lifecycle: LifecycleOwner, private val listener: PowerListener) :
    ListAdapter<PowerState, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<PowerState>() {
            /**
             * Rows are matched on uuid, type and indexPos together; if any of these differs,
             * DiffUtil treats the change as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: PowerState, newItem: PowerState) =
                oldItem.uuid == newItem.uuid && oldItem.type == newItem.type && oldItem.indexPos == newItem.indexPos
            override fun areContentsTheSame(oldItem: PowerState, newItem: PowerState) = oldItem == newItem
        }) {

    /** Shows [modes] on the first page, the one in use checked, and the switching summary on the second. */
    fun submitModes(modes: List<PowerMode>) {
        // If the power saver is not a BatteryMonitor, config is null, so no mode is checked and
        // both switch flags are false.
        val config = (AppManagers.powerSaver as? BatteryMonitor)?.config
        val items = modes.map { PowerModeItem(it, it == config?.currentMode) }
        // The empty schedule text makes onBindViewHolder fall back to the default time-switching
        // description.
        submitList(listOf(SavingState(items), ScheduledState(config?.autoSavingActive == true, config?.scheduleActive == true, "")))
    }

    // View types: 17 for the saving modes list, 18 for the scheduled switch section
    override fun getItemViewType(position: Int): Int {
        // Any other PowerState subclass throws here, and onCreateViewHolder throws likewise for an
        // unknown view type.
        return when (getItem(position)) {
            is SavingState -> 17
            is ScheduledState -> 18
            else -> throw IllegalArgumentException("don't support type!")
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is AppListHolder) {
            // The holder's lazily held adapter must be a PowerSaveChildAdapter for the cast below
            // to succeed.
            if (item is SavingState) {
                (holder.adapter.value as PowerSaveChildAdapter).submitList(item.items)
            }
        } else if (holder is BatterySwitchHolder) {
            if (item is ScheduledState) {
                // Both status lines come from the holder's statusText, given the auto-saving flag
                // and the schedule flag respectively.
                holder.binding.titleText.text = holder.statusText(item.isAutoSaved)
                holder.binding.secondText.text = holder.statusText(item.isScheduled)
                holder.binding.firstText.text = item.scheduledContent.ifEmpty {
                    holder.itemView.context.getString(R.string.switch_modes_according_to_time)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            17 -> {
                AppListHolder(
                    RecyclerBaseBinding.inflate(inflater, parent, false),
                    owner = lifecycle,
                    callbacks = listener
                )
            }

            18 -> {
                BatterySwitchHolder(
                    TwoTextLinearBinding.inflate(inflater, parent, false),
                    listener = listener
                )
            }

            else -> throw IllegalArgumentException("don't support type!")
        }
    }
}
