/*
 * View holder hosting a vertical list of power-save child items. It attaches one lazily created
 * PowerSaveChildAdapter, built with the shared callbacks, to the list view and registers that same
 * adapter with AdUtils against the owner's lifecycle.
 */
package app.battery3

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.battery.BaseViewHolder
import app.databinding2.RecyclerBaseBinding
import app.power.ui.PowerListener
import app.powersaver.adapter.PowerSaveChildAdapter
import app.ui.ads.AdUtils

class AppListHolder(
    binding: RecyclerBaseBinding,
    owner: LifecycleOwner,
    callbacks: PowerListener
) : BaseViewHolder(binding.root) {

    companion object

    private val callbacks = callbacks

    val adapter: Lazy<PowerSaveChildAdapter> = lazy { PowerSaveChildAdapter(callbacks) }

    init {
        binding.listView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            // The qualified reference is needed because inside apply, adapter names the
            // RecyclerView's own property.
            adapter = this@AppListHolder.adapter.value
        }
        AdUtils.addLifecycleObserver(adapter.value, owner)
    }
}
