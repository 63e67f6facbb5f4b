/*
 * Shared animator listener whose kind picks the reaction on target: 0 invokes a FeedbackDialog's
 * textWatcher function with the dialog, 1 runs a SplashScreenAction, 2 sets scanFinished on a
 * scanning screen, and any other value turns on an AnimationRocket's shadow and animates its
 * bitmap position over 800 ms.
 */
package app.exit.dialog

import android.animation.Animator
import android.animation.ValueAnimator
import adapter.SplashScreenAction
import app.dialog2.FeedbackDialog
import app.ralnotor.RocketFadeListener
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import com.example.antivirus.applock.clean.functions.main.screens.SplashScreen
import com.example.antivirus.applock.clean.ui.tallalia.JunkScanningView
import com.example.antivirus.applock.clean.ui.ralnotor.AnimationRocket

/**
 * Animator listener shared by several screens; [kind] selects how [target] reacts.
 */
class MultiAnimatorListener(val target: Any, val kind: Int) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {
        // Only kind 0 reacts to cancellation; Android also calls onAnimationEnd after a cancel, so
        // kind 0 is invoked a second time there.
        if (kind == 0) {
            ((target as FeedbackDialog).textWatcher as (Any?) -> Any?).invoke(target)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            0 -> ((target as FeedbackDialog).textWatcher as (Any?) -> Any?).invoke(target)
            1 -> AdUtils.runSafely(target as SplashScreen, SplashScreenAction(target, 0))
            // Does nothing when the view has no scan listener.
            2 -> (target as JunkScanningView).scanListener?.let {
                (it as TallaLiaScanningScreen).scanFinished = true
            }
            else -> {
                val animationRocket = target as AnimationRocket
                animationRocket.hasRocketShadow = true
                // Centres the bitmap vertically: a 1000-pixel view with a 200-pixel bitmap gives
                // 500 - 100 = 400.
                val targetY = animationRocket.height.div(2.0f).minus(animationRocket.rocketBitmap.height.div(2.0f))
                val animator = ValueAnimator.ofFloat(0.0f, targetY).setDuration(800L)
                animator?.let {
                    it.addUpdateListener(RocketFadeListener(animationRocket, targetY))
                    it.start()
                }
            }
        }
    }
}
