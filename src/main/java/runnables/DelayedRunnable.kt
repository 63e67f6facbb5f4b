package runnables

import app.features.DelayedHandler
import com.example.antivirus.applock.clean.ui.tallalia.JunkScanningView
import com.google.android.material.carousel.CarouselLayoutManager

/**
 * Work posted to a view or handler; [kind] names it: 5 starts a junk scanning view's sweep, 6 marks
 * a [DelayedHandler] as fired and runs the action it holds, 14 lays a carousel out again after its
 * size changed.
 */
class DelayedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> (target as JunkScanningView).start()
            6 -> {
                val handler = target as DelayedHandler
                handler.posted = true
                val action = handler.callback
                handler.callback = null
                action?.invoke()
            }
            14 -> (target as CarouselLayoutManager).requestLayout()
            else -> throw IllegalArgumentException("DelayedRunnable kind $kind")
        }
    }
}
