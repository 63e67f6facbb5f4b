package com.example.antivirus.applock.clean.ui.virusscanner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Virus scan dial: a shield with the scan percentage, an arc running round it and a ring that
 * pulses out from the shield outline ([pulsePath], grown from [shieldPath]) and fades.
 */
class VirusShieldScanningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    val density = resources.displayMetrics.density
    val shieldPath = Path()
    val pulsePath = Path()
    val shieldBounds = RectF()
    val pulsePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = density
    }
    private val shieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#33FFFFFF") }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * density
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        isFakeBoldText = true
    }
    private val arcBounds = RectF()
    private val animators = ArrayList<ValueAnimator>()

    var arcStartAngle = -90f
    var arcSweepAngle = 0f
    var percent = 0
    var percentText = "0%"

    /** The percent a running progress animation started from. */
    var startProgress = 0f

    /** The percent shown now, for the next progress animation to start from. */
    val currentProgress: Float get() = percent.toFloat()

    fun setProgress(value: Int) {
        percent = value.coerceIn(0, 100)
        percentText = "$percent%"
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = minOf(w, h).toFloat()
        arcBounds.set((w - side) / 2 + 4 * density, (h - side) / 2 + 4 * density, (w + side) / 2 - 4 * density, (h + side) / 2 - 4 * density)
        val shieldWidth = side * 0.45f
        val shieldHeight = shieldWidth * 1.2f
        shieldBounds.set((w - shieldWidth) / 2, (h - shieldHeight) / 2, (w + shieldWidth) / 2, (h + shieldHeight) / 2)
        shieldPath.reset()
        shieldPath.moveTo(shieldBounds.centerX(), shieldBounds.top)
        shieldPath.lineTo(shieldBounds.right, shieldBounds.top + shieldHeight * 0.18f)
        shieldPath.quadTo(shieldBounds.right, shieldBounds.bottom - shieldHeight * 0.25f, shieldBounds.centerX(), shieldBounds.bottom)
        shieldPath.quadTo(shieldBounds.left, shieldBounds.bottom - shieldHeight * 0.25f, shieldBounds.left, shieldBounds.top + shieldHeight * 0.18f)
        shieldPath.close()
        pulsePath.set(shieldPath)
        textPaint.textSize = shieldWidth / 4
        restart()
    }

    private fun restart() {
        animators.forEach { it.cancel() }
        animators.clear()
        if (!isAttachedToWindow || shieldBounds.isEmpty) return
        animators += ValueAnimator.ofFloat(1.0f, 1.4f).apply {
            duration = 1200L
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val scale = it.animatedValue as Float
                val matrix = Matrix()
                matrix.setScale(scale, scale, shieldBounds.centerX(), shieldBounds.centerY())
                pulsePath.set(shieldPath)
                pulsePath.transform(matrix)
                val fraction = (scale - 1.0f) / 0.4f
                pulsePaint.strokeWidth = 8 * density * (1 - fraction) + density
                pulsePaint.alpha = (255 * (1 - fraction)).toInt()
                invalidate()
            }
        }
        animators += ValueAnimator.ofInt(0, 360).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                val start = if (value < 180) value / 3f else (value - 180f) / 180f * 300f + 60f
                arcSweepAngle = value - start
                arcStartAngle = start - 90
                invalidate()
            }
        }
        animators.forEach { it.start() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        animators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(pulsePath, pulsePaint)
        canvas.drawPath(shieldPath, shieldPaint)
        canvas.drawArc(arcBounds, arcStartAngle, arcSweepAngle, false, arcPaint)
        canvas.drawText(percentText, shieldBounds.centerX(), shieldBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }
}
