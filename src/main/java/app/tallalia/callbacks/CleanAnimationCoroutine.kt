/*
 * Plays the closing animation of the clean screen and then calls onDone. With the red gradient
 * background it first starts a colour animator from dangerousColor to safeColor. It then destroys
 * the banner ad, fades its container, cancels the progress view's animator and fades the progress
 * and size views. After the fade-out delay it polls every 500 ms and calls onDone only once that
 * colour animator is null or stopped.
 */
package app.tallalia.callbacks

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.content.ContextCompat
import app.animation.AnimationUpdateDispatcher
import app.animation.createFadeAnimation
import app.animation.fadeOut
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen
import kotlinx.coroutines.delay

suspend fun cleanAnimation(screen: ProgressCleanJunkScreen, onDone: () -> Unit) {
    if (screen.backgroundRes == R.drawable.common_red_gradient_background) {
        val animator = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(screen.requireContext(), R.color.dangerousColor),
            ContextCompat.getColor(screen.requireContext(), R.color.safeColor)
        )
        // The animator is kept on the screen so the polling loop can check whether the colour
        // change is still running.
        screen.progressAnimator = animator
        animator?.duration = screen.resources.getInteger(R.integer.change_color_duration).toLong()
        animator?.addUpdateListener(AnimationUpdateDispatcher(screen, 3))
        animator?.start()
    }

    screen.adBannerView?.destroyAd()
    screen.binding.adBannerContainer.fadeOut(screen.fadeOutDuration)
    screen.binding.progressView.animator?.cancel()

    val fadeAnimation = screen.createFadeAnimation(duration = 0L)
    screen.binding.progressView.startAnimation(fadeAnimation)
    screen.binding.sizeText.startAnimation(fadeAnimation)

    delay(screen.fadeOutDuration)

    // Wait for the background color transition to finish before moving on.
    while (true) {
        val colorAnimator = screen.progressAnimator
        if (colorAnimator == null || !colorAnimator.isRunning) {
            break
        }
        delay(500L)
    }
    onDone()
}
