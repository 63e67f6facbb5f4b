package com.example.antivirus.applock.clean.ui.tallalia

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.exit.dialog.MultiAnimatorListener
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaScanningScreen
import java.text.DecimalFormat

/**
 * Junk scanning dial: a gradient arc sweeps round the ring ([sweepBounds]) while the junk found so
 * far counts up in the middle ([getJunkSizeRectF]), above a bin ([getTrashRect]).
 */
class JunkScanningView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * density
        color = Color.parseColor("#55FFFFFF")
    }
    private val sizePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        isFakeBoldText = true
    }
    private val unitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val binPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val trashRect = RectF()
    private val junkSizeRect = RectF()
    private val measured = Rect()
    private var sweepAnimator: ValueAnimator? = null
    private var sizeAnimator: ValueAnimator? = null

    /** Paint of the sweeping arc; its shader is made from [shaderColors] across [sweepBounds]. */
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    val shaderColors = intArrayOf(Color.TRANSPARENT, Color.parseColor("#8FD3FF"), Color.WHITE)
    val sweepBounds = RectF()
    var startAngle = -90f
    var sweepAngle = 0f

    var scannedSize = 0f
    val decimalFormat = DecimalFormat()
    var sizeText = "00"
    var unitText = "B"
    val textBounds = RectF()
    var unitX = 0f

    /** The screen that follows this scan. */
    var listener: Any? = null
    val scanListener: Any? get() = listener

    fun getTrashRect(): RectF = trashRect

    fun getJunkSizeRectF(): RectF = junkSizeRect

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = minOf(w, h) * 0.9f
        sweepBounds.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        paint.shader = SweepGradient(sweepBounds.centerX(), sweepBounds.centerY(), shaderColors, floatArrayOf(0f, 0.2f, 0.6f))
        val binSide = side * 0.18f
        trashRect.set(sweepBounds.centerX() - binSide / 2, sweepBounds.centerY() + side * 0.12f, sweepBounds.centerX() + binSide / 2, sweepBounds.centerY() + side * 0.12f + binSide)
        junkSizeRect.set(sweepBounds.left + side * 0.15f, sweepBounds.centerY() - side * 0.2f, sweepBounds.right - side * 0.15f, sweepBounds.centerY() + side * 0.05f)
        sizePaint.textSize = junkSizeRect.height() * 0.8f
        unitPaint.textSize = junkSizeRect.height() * 0.35f
        layoutText()
        start()
    }

    /** Counts the shown size up (or down) to [bytes]. */
    fun setJunkSize(bytes: Long) {
        sizeAnimator?.cancel()
        sizeAnimator = ValueAnimator.ofFloat(scannedSize, bytes.toFloat()).apply {
            duration = 300L
            addUpdateListener {
                scannedSize = it.animatedValue as Float
                showSize(scannedSize)
                invalidate()
            }
            // The screen waits for the count to come to rest before it moves on.
            (listener as? TallaLiaScanningScreen)?.scanFinished = false
            addListener(MultiAnimatorListener(this@JunkScanningView, 2))
            start()
        }
    }

    private fun showSize(bytes: Float) {
        var value = bytes
        var unit = 0
        while (value >= 1000f && unit < UNITS.size - 1) {
            value /= 1024f
            unit++
        }
        val digits = when {
            value > 999f -> 0
            value > 99f -> 1
            else -> 2
        }
        decimalFormat.minimumFractionDigits = digits
        decimalFormat.maximumFractionDigits = digits
        sizeText = (if (value < 10f) "0" else "") + decimalFormat.format(value)
        unitText = UNITS[unit]
        layoutText()
    }

    private fun layoutText() {
        sizePaint.getTextBounds(sizeText, 0, sizeText.length, measured)
        val total = measured.width() + 5 * density + unitPaint.measureText(unitText)
        textBounds.set(junkSizeRect.centerX() - total / 2, junkSizeRect.top, junkSizeRect.centerX() - total / 2 + measured.width(), junkSizeRect.bottom)
        unitX = if (unitText.trim() == "B") textBounds.right else textBounds.right + 5 * density
    }

    fun start() {
        if (sweepAnimator?.isStarted == true || !isAttachedToWindow || sweepBounds.isEmpty) return
        sweepAnimator = ValueAnimator.ofInt(0, 360).apply {
            duration = 1500L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                startAngle = if (value < 180) value / 3f else (value - 180f) / 180f * 300f + 60f
                sweepAngle = value - startAngle
                startAngle -= 90f
                invalidate()
            }
            start()
        }
    }

    /** Stops the sweep and the counting; the last size stays shown. */
    fun stop() {
        sweepAnimator?.cancel()
        sweepAnimator = null
        sizeAnimator?.cancel()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawOval(sweepBounds, ringPaint)
        canvas.drawArc(sweepBounds, startAngle, sweepAngle, true, paint)
        val baseline = junkSizeRect.bottom - sizePaint.descent()
        canvas.drawText(sizeText, textBounds.left, baseline, sizePaint)
        canvas.drawText(unitText, unitX, baseline, unitPaint)
        val lid = trashRect.height() * 0.15f
        canvas.drawRect(trashRect.left, trashRect.top, trashRect.right, trashRect.top + lid, binPaint)
        canvas.drawRoundRect(trashRect.left + lid, trashRect.top + 1.5f * lid, trashRect.right - lid, trashRect.bottom, lid, lid, binPaint)
    }

    companion object {
        private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")
    }
}
