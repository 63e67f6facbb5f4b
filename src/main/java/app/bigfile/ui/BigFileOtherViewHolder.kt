package app.bigfile.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.MultiTypeListAdapter
import app.bigfile.BigFileViewModel
import app.bigfile2.BigfileMediaItem
import app.databinding2.BigFileVideoItemBinding

/**
 * A row of the big-file other list. A tap toggles the selection of the row's item in the
 * host fragment's BigFileViewModel.
 */
class BigFileOtherViewHolder(
    @JvmField val adapter: MultiTypeListAdapter,
    @JvmField val binding: BigFileVideoItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField
    var item: BigfileMediaItem? = null

    init {
        binding.root.setOnClickListener {
            val current = item ?: return@setOnClickListener
            ViewModelProvider(adapter.host as Fragment)[BigFileViewModel::class.java].toggleSelection(current)
        }
    }
}
