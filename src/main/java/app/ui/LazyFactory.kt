package app.ui

import kotlin.math.roundToInt

/** Number helpers of the scan's shield animation. */
object LazyFactory {
    /** A progress value (0 to 100, fractional while animating) as the whole percent shown. */
    @JvmStatic
    fun toPercent(value: Float): Int = value.roundToInt()
}
