package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FeaturesHeaderItemBinding

/** A section title of the features grid; [adapter] is the grid it belongs to. */
class FeaturesHeaderViewHolder(val adapter: FeaturesAdapter, val binding: FeaturesHeaderItemBinding) :
    RecyclerView.ViewHolder(binding.root)
