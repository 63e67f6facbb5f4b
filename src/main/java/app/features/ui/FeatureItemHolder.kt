package app.features.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.FeaturesNormalItemBinding

/** A feature cell of the features grid: square, one of [spanCount] across the screen. */
class FeatureItemHolder(
    val adapter: FeaturesAdapter,
    val binding: FeaturesNormalItemBinding,
    spanCount: Int,
) : RecyclerView.ViewHolder(binding.root) {
    val height: Int = binding.root.resources.displayMetrics.widthPixels / spanCount.coerceAtLeast(1)
}
