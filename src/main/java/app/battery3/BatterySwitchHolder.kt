package app.battery3

import android.view.View
import ads.loadNativeAd
import app.battery.BaseViewHolder
import app.databinding2.TwoTextLinearBinding
import app.power.ui.PowerListener
import com.eliteantivirus.booster.applock.R
import views.setClickListenerAll

class BatterySwitchHolder(
    val binding: TwoTextLinearBinding,
    private val listener: PowerListener
) : BaseViewHolder(binding.root), View.OnClickListener {

    companion object {}

    init {
        binding.nativePowerSaveContainer.loadNativeAd(
            "YOUR_NATIVE_AD_UNIT_ID",
            adLayoutRes = R.layout.native_battery_power_switch_mode_item
        )

        // One listener serves both halves of the row, and onClick tells them apart by view id.
        setClickListenerAll(
            this,
            binding.leftLayout,
            binding.rightLayout
        )
    }

    private fun statusText(status: Boolean): String {
        return getContext2().getString(if (status) R.string.on else R.string.off)
    }

    /**
     * The right half opens scheduling and the left half opens auto power saving. Clicks from any
     * other view do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.rightLayout.id -> {
                listener.onScheduleClicked()
            }

            binding.leftLayout.id -> {
                listener.onAutoPowerSavingClicked()
            }
        }
    }
}
