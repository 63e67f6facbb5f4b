package actions

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.example.antivirus.applock.clean.functions.tempdetect.screens.CPUCoolerScanningScreen

/**
 * A step posted to a view once it is laid out, picked by [kind]: 27 moves the CPU cooler's scan
 * image up and down its container for as long as the screen shows.
 */
class PostedTask(private val owner: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            27 -> {
                val screen = owner as CPUCoolerScanningScreen
                if (screen.view == null) return
                val binding = screen.binding
                val travel = (binding.scanContainer.height - binding.scanImage.height).coerceAtLeast(0).toFloat()
                val animator = ObjectAnimator.ofFloat(binding.scanImage, View.TRANSLATION_Y, 0f, travel).apply {
                    duration = 1500L
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    start()
                }
                binding.scanImage.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        if (!animator.isStarted) animator.start()
                    }

                    override fun onViewDetachedFromWindow(v: View) {
                        animator.cancel()
                    }
                })
            }
            else -> throw IllegalArgumentException("PostedTask kind $kind")
        }
    }
}
