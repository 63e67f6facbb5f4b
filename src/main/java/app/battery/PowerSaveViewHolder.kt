/*
 * Holder for a relative-layout row. init registers the holder as the layout's click listener, and
 * onClick forwards taps on that layout to listener.onPowerSave.
 */
package app.battery

import android.view.View
import app.databinding2.RelativeLayoutBinding

class PowerSaveViewHolder(private val binding: RelativeLayoutBinding,
                          private val listener: BatteryListener) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        binding.layout.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.layout.id -> listener.onPowerSave.invoke()
        }
    }
}
