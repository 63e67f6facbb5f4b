package animations

import android.view.View
import android.view.animation.AlphaAnimation

/** A fade from [fromAlpha] to [toAlpha] over [duration] ms that keeps its end state. */
fun createAlphaAnimation(fromAlpha: Float, duration: Long, toAlpha: Int): AlphaAnimation =
    AlphaAnimation(fromAlpha, toAlpha.toFloat()).apply {
        this.duration = duration
        fillAfter = true
    }

/** Fades the view out over [duration] ms, then removes it from the layout. */
fun View.hideAnimated(duration: Long) {
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}
