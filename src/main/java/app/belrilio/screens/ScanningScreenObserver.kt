/*
 * Handles observed values by index. Index 0 hides the ad banner while the value is true. Index 1
 * swaps the body background, and index 2 launches the result coroutine. Index 3 animates the
 * shield toward a clamped progress, index 4 sets the virus bar, and all higher indexes set the
 * risk bar. Each branch casts the value to the type it expects, so a value of the wrong type
 * throws ClassCastException.
 */
package app.belrilio.screens

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import app.features.RiskLevel
import app.launcher.CoroutineLauncher
import app.scanner.animation.ShieldAnimationListener as ShieldUpdateListener
import app.util3.AppUtils
import com.bumptech.glide.setVisible
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioScanningScreen

class ScanningScreenObserver(
    private val screen: BelriLioScanningScreen,
    private val index: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (index) {
            0 -> {
                val show = value as Boolean
                setVisible(screen.binding!!.adBannerContainer, !show)
            }
            1 -> {
                val newColor = value as Int
                val backgroundColor = screen.backgroundColor
                // A value of -1 means no background has been applied yet, so the first drawable is
                // set directly, and only later changes animate between risk levels.
                if (backgroundColor != -1) {
                    // Background drawables map to the risk level they show
                    val fromRisk = when (backgroundColor) {
                        R.drawable.common_orange_gradient_background -> RiskLevel.Problem
                        R.drawable.common_red_gradient_background -> RiskLevel.Dangerous
                        else -> RiskLevel.Safety
                    }
                    val toRisk = when (newColor) {
                        R.drawable.common_orange_gradient_background -> RiskLevel.Problem
                        R.drawable.common_red_gradient_background -> RiskLevel.Dangerous
                        else -> RiskLevel.Safety
                    }
                    AppUtils.animateRiskBackground(
                        screen.binding!!.body,
                        fromRisk,
                        toRisk
                    )
                } else {
                    screen.binding!!.body.setBackgroundResource(newColor)
                }
                // The new drawable is stored so that the next call animates from it.
                screen.backgroundColor = newColor
            }
            2 -> {
                val scanFinished = value as Boolean?
                CoroutineLauncher.scopeOf(screen).launchTask {
                    scanningResultCoroutine(screen, scanFinished)
                }
            }
            3 -> {
                var progress = value as Int
                val shieldView = screen.binding!!.shieldScanningView
                // Progress is clamped to 0..100, so 130 becomes 100 and -5 becomes 0.
                if (progress > 100) {
                    progress = 100
                } else if (progress < 0) {
                    progress = 0
                }
                // The animation starts from the progress currently drawn, so a value that arrives
                // mid-animation continues from where the shield is.
                shieldView.startProgress = shieldView.currentProgress
                // No animator is created when the target already equals the start.
                if (progress.toFloat() != shieldView.startProgress) {
                    val animator = ValueAnimator()
                    animator.setFloatValues(shieldView.startProgress, progress.toFloat())
                    animator.addUpdateListener(ShieldUpdateListener(shieldView, 2))
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    // Rises of more than 20 points get 800 ms, so 30 to 80 takes 800 ms and 30 to
                    // 45 takes 400 ms. Any fall gives a negative difference and takes 400 ms.
                    animator.duration = if (progress - shieldView.startProgress > 20) 800L else 400L
                    if (animator.isRunning) {
                        animator.cancel()
                    }
                    animator.start()
                }
            }
            4 -> {
                val progress = value as Int
                screen.binding!!.virusProgressBar.setProgress(progress)
            }
            else -> {
                // This branch covers index 5 and every higher index.
                val progress = value as Int
                screen.binding!!.riskProgressBar.setProgress(progress)
            }
        }
        return Unit
    }
}
