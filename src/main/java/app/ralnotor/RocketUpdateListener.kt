/*
 * Feeds a ValueAnimator's float value into an AnimationRocket on each frame, either as the
 * rotation angle or as progress, then invalidates the rocket so it redraws.
 */
package app.ralnotor

import android.animation.ValueAnimator
import com.example.antivirus.applock.clean.ui.ralnotor.AnimationRocket

/**
 * Override listener's method
 * called when state of animator update.
 */
class RocketUpdateListener(private val rocket: AnimationRocket, private val mode: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 animates the rotation, any other mode the progress.
        when (mode) {
            0 -> {
                rocket.rotateAngle = (animation.animatedValue as Float)
                // The rotation flag stays set only while the angle is positive, so an animator
                // that reaches 0 turns rotation off.
                rocket.rotateRocket = (animation.animatedValue as Float) > 0
                rocket.invalidate()
            }
            else -> {
                rocket.curProcess = (animation.animatedValue as Float).toInt()
                // The 99–101 window is checked on the raw float before truncation. It marks the
                // rocket reversed and moves the pointer once progress reaches about 100, and it
                // can fire on several consecutive frames.
                if ((animation.animatedValue as Float) > 99 && (animation.animatedValue as Float) <= 101) {
                    rocket.isReversed = true
                    rocket.updatePointerPosition()
                }
                rocket.invalidate()
            }
        }
    }
}
