package fingerprint.login

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/** A damped oscillation: a shake that dies down. */
class ShakeInterpolator : Interpolator {
    var amplitude = 1.0
    var frequency = 10.0

    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
