/*
 * A ProgressBar that can move to a new progress value either at once or by animating its progress
 * property linearly over a given time, and that can swap its progress drawable from a resource.
 */
package app.progressbar

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import android.widget.ProgressBar
import androidx.core.content.ContextCompat

class AnimatedProgressBar(context: Context) : ProgressBar(context, null, 0) {
    fun setProgressAnimated(newProgress: Int, durationMs: Long) {
        // A duration of zero or less skips the animator and sets progress directly.
        if (durationMs > 0) {
            ObjectAnimator.ofInt(this, "progress", progress, newProgress).apply {
                duration = durationMs
                interpolator = LinearInterpolator()
                start()
            }
        } else {
            progress = newProgress
        }
        invalidate()
    }

    fun setProgressBarDrawable(resId: Int) {
        progressDrawable = ContextCompat.getDrawable(context, resId)
        invalidate()
    }
}
