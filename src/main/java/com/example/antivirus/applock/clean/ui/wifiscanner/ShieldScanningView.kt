package com.example.antivirus.applock.clean.ui.wifiscanner

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * Wi-Fi security scan: a shield inside a ring that a radar beam sweeps round while the scan runs.
 */
class ShieldScanningView @JvmOverloads constructor(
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
    private val beamPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val ring = RectF()
    private val shield = Path()
    private var rotation = 0f
    private var animator: ValueAnimator? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val side = minOf(w, h) - 4 * density
        ring.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2)
        beamPaint.shader = SweepGradient(ring.centerX(), ring.centerY(), intArrayOf(Color.TRANSPARENT, Color.parseColor("#99FFFFFF")), null)
        val sw = side * 0.35f
        val sh = sw * 1.2f
        val left = ring.centerX() - sw / 2
        val top = ring.centerY() - sh / 2
        shield.reset()
        shield.moveTo(ring.centerX(), top)
        shield.lineTo(left + sw, top + sh * 0.18f)
        shield.quadTo(left + sw, top + sh * 0.75f, ring.centerX(), top + sh)
        shield.quadTo(left, top + sh * 0.75f, left, top + sh * 0.18f)
        shield.close()
        start()
    }

    fun start() {
        if (animator?.isStarted == true || !isAttachedToWindow || ring.isEmpty) return
        animator = ValueAnimator.ofFloat(0f, 360f).apply {
            duration = 1600L
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                rotation = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    /** Stops the sweep; the shield stays. */
    fun stop() {
        animator?.cancel()
        animator = null
    }

    fun stopAnimation() {
        stop()
        clearAnimation()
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
        canvas.drawOval(ring, ringPaint)
        if (animator != null) {
            canvas.save()
            canvas.rotate(rotation, ring.centerX(), ring.centerY())
            canvas.drawArc(ring, 0f, 360f, true, beamPaint)
            canvas.restore()
        }
        canvas.drawPath(shield, shieldPaint)
    }
}
