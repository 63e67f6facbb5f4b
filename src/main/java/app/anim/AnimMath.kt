package app.anim

object AnimMath {
    /**
     * The value [fraction] of the way from [start] to [end], kept between [start] and [limit]
     * (a fraction outside 0..1 does not overshoot).
     */
    @JvmStatic
    fun interpolate(start: Float, end: Float, fraction: Float, limit: Float): Float =
        (start + (end - start) * fraction).coerceIn(minOf(start, limit), maxOf(start, limit))
}
