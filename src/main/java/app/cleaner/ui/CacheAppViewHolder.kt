package app.cleaner.ui

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import app.cache.model.AppItemState
import app.cache.model.CacheAppItemCleaning
import app.databinding2.AppCleaningItemBinding

/**
 * A row of the cache cleaning screen: while the app's cache waits to be cleaned the ring turns
 * around the trash icon ([animator]); once it is cleaned the ring and icon are hidden.
 */
class CacheAppViewHolder(val adapter: CacheCleaningAdapter, val binding: AppCleaningItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    var animator: ValueAnimator? = null

    fun bind(item: CacheAppItemCleaning) {
        animator?.cancel()
        animator = null
        if (item.status == AppItemState.PENDING) {
            binding.rootLayout.visibility = View.VISIBLE
            animator = ObjectAnimator.ofFloat(binding.progressView, View.ROTATION, 0f, 360f).apply {
                duration = 1000L
                repeatCount = ValueAnimator.INFINITE
                interpolator = LinearInterpolator()
                start()
            }
        } else {
            binding.progressView.rotation = 0f
            binding.rootLayout.visibility = View.GONE
        }
    }
}
