/*
 * Moves the rocket by the animator's float value, fades its shadow over the second half of the
 * travel and redraws on every frame.
 */
package app.ralnotor

import android.animation.ValueAnimator
import com.example.antivirus.applock.clean.ui.ralnotor.AnimationRocket

/**
 * Listener for fade rocket animation.
 */
class RocketFadeListener(private val rocket: AnimationRocket, private val distanceToPointer: Float) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        rocket.rocketOffset = animation.animatedValue as Float
        if (rocket.rocketOffset > distanceToPointer / 2) {
            // Alpha falls linearly from 100 at the halfway point to 0 at distanceToPointer. For
            // example, distance 200 and offset 150 give (50 / 100) * 100 = 50.
            rocket.shadowPaint!!.alpha = (((distanceToPointer - rocket.rocketOffset) / (distanceToPointer / 2)) * 100).toInt()
        }
        rocket.invalidate()
    }
}
