package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.databinding2.AppInstallItemBaseBinding

/** A row of the virus scan result for one flagged app; [item] is the result bound last. */
class ResultItemViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: AppInstallItemBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {
    var item: Any? = null
}
