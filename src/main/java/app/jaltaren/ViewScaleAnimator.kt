/*
 * Per-frame update driven by an Int value on a 0..250 scale: it grows a ViewGroup from startScale
 * toward 1 and moves its bottom edge from startBottom to coordinatorLayout's bottom. Type 0 goes
 * through Prefs.mapRange and sets the alpha of relativeLayout4, relativeLayout and
 * coordinatorLayout. Other types compute position and scale inline, fade out relativeLayout and
 * fade in the animated view itself.
 */
package app.jaltaren

import android.animation.ValueAnimator
import android.view.ViewGroup
import app.features.Prefs
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

class ViewScaleAnimator(
    private val view: ViewGroup,
    private val startBottom: Int,
    private val screen: MidaFenMainScreen,
    private val startScale: Float,
    private val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (type) {
            0 -> {
                val v = animator.animatedValue as Int
                val y = v.toFloat()
                val startY = startBottom.toFloat()
                // coordinatorLayout's bottom is read on every frame, so a relayout during the
                // animation moves the target.
                val rel = screen.binding.coordinatorLayout.bottom.toFloat()
                val startValue = 0.0f
                val endValue = 250.0f
                val targetBottom = Prefs.mapRange(y, startValue, endValue, startY, rel)
                val scale = Prefs.mapRange(y, startValue, endValue, startScale, 1.0f)
                val alpha1 = Prefs.mapRange(y, startValue, endValue, 0.0f, 1.0f)
                val alpha2 = Prefs.mapRange(y, startValue, endValue, 1.0f, 0.0f)
                val alpha3 = Prefs.mapRange(y, startValue, endValue, 0.0f, 1.0f)
                view.bottom = targetBottom.toInt()
                view.scaleX = scale
                view.scaleY = scale
                screen.binding.relativeLayout4.alpha = alpha1
                screen.binding.relativeLayout.alpha = alpha2
                // Because of the 1.5 factor, coordinatorLayout reaches alpha 1 well before the end
                // of the scale.
                screen.binding.coordinatorLayout.alpha = alpha3 * 1.50f
            }
            else -> {
                val v = animator.animatedValue as Int
                val y = v.toFloat()
                val startY = startBottom.toFloat()
                val rel = screen.binding.coordinatorLayout.bottom.toFloat()
                // Same path as type 0 written out inline; here the animated view itself fades in,
                // and relativeLayout4 is left untouched.
                val baseBottom = ((rel - startY) * ((y - 0.0f) / 250.0f) + startY).toInt()
                // With startScale 0.8 at y=125: 0.8 + 0.2*0.5 = 0.9.
                val s = startScale.plus(((1.0f - startScale) * ((y - 0.0f) / 250.0f)))
                screen.binding.relativeLayout.alpha = 1.0f.plus((-(1.0f) * ((y - 0.0f) / 250.0f)))
                // (y/250)*1.5 reaches 1 at y≈167; y=125 gives 0.75, and values past 167 exceed 1.
                val fadeAlpha = (0.0f + (1.0f * ((y - 0.0f) / 250.0f))) * 1.50f
                view.bottom = baseBottom
                view.scaleX = s
                view.scaleY = s
                view.alpha = fadeAlpha
            }
        }
    }
}
