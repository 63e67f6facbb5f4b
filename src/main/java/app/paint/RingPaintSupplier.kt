/*
 * Builds a new stroke Paint on each call, chosen by type. Types 0 and 1 use the owner's ringWidth
 * with round caps. Any other type uses lineWidth with round joins and caps. Type 0 leaves
 * anti-aliasing off, while the other types turn it on.
 */
package app.paint

import android.graphics.Color
import android.graphics.Paint

class RingPaintSupplier(
    val owner: ConfigListener,
    val type: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        when (type) {
            0 -> return Paint().apply {
                color = Color.parseColor("#FF03DAC5")
                style = Paint.Style.STROKE
                strokeWidth = owner.ringWidth
            }.also { it.strokeCap = Paint.Cap.ROUND }
            1 -> return Paint().apply {
                isAntiAlias = true
                color = Color.parseColor("#FFFFFF")
                style = Paint.Style.STROKE
                strokeWidth = owner.ringWidth
            }.also { it.strokeCap = Paint.Cap.ROUND }
            else -> return Paint().apply {
                isAntiAlias = true
                color = Color.parseColor("#7DF6FF")
                style = Paint.Style.STROKE
                strokeWidth = owner.lineWidth
            }.also {
                it.strokeJoin = Paint.Join.ROUND
                it.strokeCap = Paint.Cap.ROUND
            }
        }
    }
}
