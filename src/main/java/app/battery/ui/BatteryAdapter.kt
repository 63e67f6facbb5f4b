/*
 * RecyclerView adapter for the battery screen, built on `AdAdapter`. `getItemType` turns each
 * `BatteryItem` subclass into a view type, and `createItemViewHolder` builds the matching holder
 * for it. `bindItem` then fills that holder's text fields. `prepareList` supplies ad items from
 * `CursorUtil.buildAdItems` when ads may be shown, and an empty list otherwise.
 */
package app.battery.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AdAdapter
import app.adconfig.AdConfig2
import common.AdsConfig
import app.battery.BatteryListener
import app.battery.CapacityViewHolder
import app.battery.PowerSaveViewHolder
import app.battery.RunningAppViewHolder
import app.databinding2.RelativeLayoutBinding
import app.databinding2.TextQuadBinding
import app.databinding2.ThreeTextViewsBinding
import app.diffcallback.MultiTypeDiffCallback
import app.looping.CursorUtil
import app.ui.ads.AdUtils
import battery.BatteryItem
import battery.CapacityItem
import battery.HealthInfo
import battery.PowerSaveItem
import com.eliteantivirus.booster.applock.R
import java.text.SimpleDateFormat
import java.util.Date

class BatteryAdapter(
    val listener: BatteryListener
) : AdAdapter<BatteryItem>(app.diffing.ItemDiffCallback(14)) {

    /**
     * CapacityItem, PowerSaveItem and HealthInfo are mapped, to types 2, 3 and 4, and any other item
     * throws.
     * These values must match the cases in createItemViewHolder.
     */
    override fun getItemType(position: Int): Int {
        return when (getItem(position)) {
            is CapacityItem -> 2
            is PowerSaveItem -> 3
            is HealthInfo -> 4
            else -> throw IllegalArgumentException("not support type!")
        }
    }

    override fun createConfig(): AdConfig2 {
        // Ad configuration uses this fixed native ad unit id.
        return AdConfig2("YOUR_BATTERY_NATIVE_AD_ID")
    }

    override fun prepareList(list: List<BatteryItem>?): List<Any?> {
        // When `AdUtils.canShowAds()` is false, no ad items are produced.
        return if (!AdUtils.canShowAds()) emptyList() else {
            val context = AdsConfig.appContext()
            list?.size
            CursorUtil.buildAdItems(
                context,
                context.resources.displayMetrics.heightPixels,
                0,
                R.layout.native_common_holder,
                R.layout.native_battery_item,
                20
            )
        }
    }

    /**
     * Only `CapacityItem` and `HealthInfo` are filled here. `PowerSaveItem` rows keep whatever
     * their holder sets up by itself.
     */
    override fun bindItem(holder: RecyclerView.ViewHolder, index: Int) {
        val item = getItem(index)

        when (item) {
            is CapacityItem -> {
                // The cast holds because type 2 is created as a `CapacityViewHolder`.
                val h = holder as CapacityViewHolder
                h.binding.apply {
                    h.run {
                        // Temperature and voltage are rounded to one decimal before being put into
                        // the localized format, so 36.57 becomes "36.6".
                        secondText.text = formatTitle(
                            context.getString(R.string.temperature_format).format("%.1f".format(item.temperature))
                        )
                        thirdText.text = formatTitle(
                            context.getString(R.string.voltage_format).format("%.1f".format(item.voltage))
                        )
                        // Power is passed to the format string as is, with no rounding.
                        firstText.text = formatTitle(
                            context.getString(R.string.battery_power_format).format(item.power)
                        )
                    }
                }
            }

            is HealthInfo -> {
                val p = holder as RunningAppViewHolder
                p.binding.apply {
                    p.run {
                        // Health codes map as 2 → excellent, 3 → over heat, 5 → over voltage and 7
                        // → cold. Any other code, such as 4 or 6, shows `battery_bad`.
                        firstText.text = itemView.context.getString(
                            when (item.health) {
                                2 -> R.string.excellent
                                3 -> R.string.over_heat
                                5 -> R.string.over_voltage
                                7 -> R.string.cold
                                else -> R.string.battery_bad
                            }
                        )
                        thirdText.text = item.type
                        fourthText.text =
                            context.getString(R.string.battery_power_format).format(item.totalCapacity)
                        // A negative `lastFullCharge` means unknown and shows a dashed
                        // placeholder. Otherwise the value is read as epoch milliseconds and
                        // formatted in the default time zone, for example 0 → "01/01/1970 00:00"
                        // in UTC.
                        secondText.text = if (item.lastFullCharge < 0) "--/--/-- --:--"
                        else SimpleDateFormat("dd/MM/yyyy HH:mm").format(Date(item.lastFullCharge))
                    }
                }
            }
        }
    }

    /**
     * View types 2, 3 and 4 must stay in step with `getItemType`. Power-save and health holders
     * also receive the listener.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> CapacityViewHolder(
                ThreeTextViewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

            3 -> PowerSaveViewHolder(
                RelativeLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            4 -> RunningAppViewHolder(
                TextQuadBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener
            )

            else -> throw IllegalArgumentException("not support type!")
        }
    }
}
