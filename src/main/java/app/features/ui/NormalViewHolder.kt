package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FeaturesNormalItemBinding

/** An empty cell that fills a features-grid row: styled like a feature cell, without content. */
class NormalViewHolder(
    val adapter: FeaturesAdapter,
    val binding: FeaturesNormalItemBinding,
    spanCount: Int,
) : RecyclerView.ViewHolder(binding.root) {
    val height: Int = binding.root.resources.displayMetrics.widthPixels / spanCount.coerceAtLeast(1)
}
