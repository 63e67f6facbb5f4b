/*
 * View holder for a two-option row. It loads a native ad into the frame container using the given
 * item layout. Clicks on the left and right layouts go to the listener's auto power saving and
 * schedule callbacks, and statusText formats on/off labels.
 */
package app.battery3

import android.view.View
import app.ads.loadNativeAd
import app.battery.BaseViewHolder
import app.databinding2.TwoTextLinearBinding
import app.power.ui.PowerListener
import com.eliteantivirus.booster.applock.R
import app.util3.AppUtils

class BatterySwitchHolder(
    val binding: TwoTextLinearBinding,
    private val listener: PowerListener
) : BaseViewHolder(binding.root), View.OnClickListener {

    companion object {}

    init {
        binding.frameContainer.loadNativeAd(
            "YOUR_NATIVE_AD_UNIT_ID",
            layoutRes = R.layout.native_battery_power_switch_mode_item
        )

        AppUtils.setClickListenerAll(
            this,
            binding.leftLayout,
            binding.rightLayout
        )
    }

    /**
     * True maps to the on string and false to the off string, resolved through the holder's
     * context.
     */
    fun statusText(status: Boolean): String {
        return context.getString(if (status) R.string.on else R.string.off)
    }

    override fun onClick(v: View?) {
        // A null view, or any view other than the two layouts, falls through with no callback.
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
