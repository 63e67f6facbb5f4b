package runnables

import app.features.DelayedHandler
import com.google.android.material.carousel.CarouselLayoutManager

/**
 * Work posted for later, chosen by [kind]: 6 marks a [DelayedHandler] as fired and runs the
 * callback waiting on it; 14 lays a carousel out again after its size changed.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val handler = target as DelayedHandler
                handler.posted = true
                val callback = handler.callback
                handler.callback = null
                callback?.invoke()
            }
            14 -> (target as CarouselLayoutManager).requestLayout()
        }
    }
}
