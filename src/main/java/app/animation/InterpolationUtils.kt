package app.animation

import com.google.android.material.animation.AnimationUtils

/** Linear interpolation of tab indicator bounds, as Material's animation utils do it. */
object InterpolationUtils {
    @JvmStatic
    fun interpolate(fraction: Float, start: Int, end: Int): Int = AnimationUtils.lerp(start, end, fraction)
}
