/*
 * Lists the power-saving modes as radio rows, with native ad entries supplied through the
 * AdAdapter base. Rows are matched by their mode and redrawn when any field differs. A full bind
 * sets the icon, name, description and checked state, while a partial bind with payload 257
 * touches only the radio button. Each PowerModeHolder gets the listener passed in at construction.
 */
package app.powersaver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2
import app.battery3.PowerModeHolder
import app.scan.model.AppManagers
import app.databinding2.RadioItemBinding
import androidx.recyclerview.widget.DiffUtil
import app.model.PowerModeItem
import app.power.ui.PowerListener
import app.ui.ads.AdUtils
import app.util3.AppUtils
import com.bumptech.glide.getPowerModeIcon
import com.bumptech.glide.getPowerModeTitle
import com.eliteantivirus.booster.applock.R

class PowerSaveChildAdapter(private val listener: PowerListener) :
    AdAdapter<PowerModeItem>(object : DiffUtil.ItemCallback<PowerModeItem>() {
        /**
         * Two items count as the same row when they share a mode, so a change of enabled state is
         * an update, not a remove and insert.
         */
        override fun areItemsTheSame(oldItem: PowerModeItem, newItem: PowerModeItem) = oldItem.mode == newItem.mode
        override fun areContentsTheSame(oldItem: PowerModeItem, newItem: PowerModeItem) = oldItem == newItem
    }) {

    override fun createConfig() = AdConfig2("power_mode_native_ad_id")

    // Native ad entries are only built when ads are enabled
    override fun prepareList(list: List<PowerModeItem>?): List<Any> =
        if (!AdUtils.isAdsEnabled()) {
            emptyList()
        } else {
            val context = AppManagers.appContext
            list?.size
            AppUtils.buildNativeAdItems(
                context,
                96f,
                1,
                R.layout.native_common_holder,
                R.layout.native_battery_power_saver_item,
                20
            )
        }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as PowerModeHolder).run {
            this.item = item
            binding.run {
                icon.setImageResource(getPowerModeIcon(item.mode))
                // The subtitle view carries the mode's name, while the title view gets the
                // recommendation text.
                txtSubtitle.text = holder.itemView.context.getString(getPowerModeTitle(item.mode))
                txtTitle.text = holder.itemView.context.getString(
                    when (item.mode.ordinal) {
                        0 -> R.string.recommended_extend_your_device_s_standby_time_by_30
                        1 -> R.string.recommended_when_battery_is_low_extend_your_device_s_standby_time_by_80
                        2 -> R.string.recommended_when_sleeping_extend_your_device_s_standby_time_by_30
                        else -> R.string.restore_original_settings
                    }
                )
                rawRv.isChecked = item.enabled
                AppUtils.setClickListenerAll(holder, root)
            }
        }
    }

    override fun bindPartial(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        // Only the last payload is checked, so when several payloads are merged, an earlier 257 is
        // ignored; payloads other than 257 change nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else if (payloads.last() == 257) {
            // Payload 257 only refreshes the checked state
            val item = getItem(position)
            (holder as PowerModeHolder).run {
                binding.rawRv.isChecked = item.enabled
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        PowerModeHolder(
            RadioItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), listener = listener
        )

}
