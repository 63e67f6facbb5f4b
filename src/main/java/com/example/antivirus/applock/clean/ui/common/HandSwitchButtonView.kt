package com.example.antivirus.applock.clean.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * Permission guide: a switch that turns itself on over and over to show the user which toggle to
 * tap. [progress] runs from 0 (off) to 1 (on); [thumb] slides along [bounds] and [thumbClip], the
 * part of the track already passed, is drawn in the on colour.
 */
class HandSwitchButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C7CCD6") }
    private val onPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#2E7CF6") }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private var animator: ValueAnimator? = null

    var progress = 0f
    val bounds = RectF()
    val thumb = RectF()
    val thumbClip = RectF()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val trackHeight = minOf(h.toFloat(), w / 2f)
        bounds.set(0f, (h - trackHeight) / 2, w.toFloat(), (h + trackHeight) / 2)
        thumb.set(bounds.left, bounds.top, bounds.left + trackHeight, bounds.bottom)
        thumbClip.set(thumb)
        restart()
    }

    private fun restart() {
        animator?.cancel()
        if (!isAttachedToWindow || bounds.isEmpty) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 900L
            startDelay = 300L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                progress = it.animatedValue as Float
                val width = thumb.width()
                val offset = progress * (bounds.right - width - bounds.left)
                thumb.left = bounds.left
                thumb.right = bounds.left + width
                thumb.offset(offset, 0f)
                thumbClip.set(bounds.left, bounds.top, thumb.right, bounds.bottom)
                invalidate()
            }
            start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        restart()
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = bounds.height() / 2
        canvas.drawRoundRect(bounds, radius, radius, trackPaint)
        onPaint.alpha = (255 * progress).toInt()
        canvas.drawRoundRect(thumbClip, radius, radius, onPaint)
        val inset = bounds.height() * 0.1f
        canvas.drawCircle(thumb.centerX(), thumb.centerY(), radius - inset, thumbPaint)
    }
}
