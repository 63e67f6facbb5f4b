/*
 * Holder for a four-text row whose first text view is made clickable in init through
 * AppUtils.setClickListenerAll. onClick routes taps on that view to listener.onChangeCapacity and
 * ignores taps from any other view id.
 */
package app.battery

import android.view.View
import app.databinding2.TextQuadBinding
import app.util3.AppUtils

class RunningAppViewHolder(val binding: TextQuadBinding,
                           private val listener: BatteryListener) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    init {
        AppUtils.setClickListenerAll(this, binding.firstText)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.firstText.id -> listener.onChangeCapacity.invoke()
        }
    }
}
