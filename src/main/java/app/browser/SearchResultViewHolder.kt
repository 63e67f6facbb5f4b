package app.browser

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageLabelBaseBinding
import app.ui.adapter.IgnoreListAdapter

/** A search suggestion row of the private browser. */
class SearchResultViewHolder(
    @JvmField val adapter: IgnoreListAdapter,
    @JvmField val binding: ImageLabelBaseBinding
) : RecyclerView.ViewHolder(binding.root)
