/*
 * View holder for one power mode radio row. A click on the root view forwards the bound item to
 * the listener, and nothing happens while item is still null.
 */
package app.battery3

import android.view.View
import app.battery.BaseViewHolder
import app.databinding2.RadioItemBindingBase
import app.model.PowerModeItem
import app.power.ui.PowerListener

class PowerModeHolder(
    val binding: RadioItemBindingBase,
    private val listener: PowerListener
) : BaseViewHolder(binding.root), View.OnClickListener {
    var item: PowerModeItem? = null

    companion object {}

    override fun onClick(v: View?) {
        item?.let {
            when (v?.id) {
                binding.root.id -> {
                    listener.onModeClicked(it)
                }
            }
        }
    }
}
