/*
 * Clips the image view to a circle centred in the view, with a radius of half the shorter side.
 * One path is reused and rebuilt on every draw, and the canvas is clipped to it before the normal
 * image drawing runs.
 */
package com.example.antivirus.applock.clean.ui.main

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView : AppCompatImageView {
    val path: Path = Path()
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
    }

    /**
     * For a 200 by 120 view this returns 60, so the circle fits the shorter side and the ends of
     * the longer side are cut off.
     */
    private fun getRadius(): Float {
        val widthCircle = width
        val heightCircle = height
        val smallWidthOrHeight = if (widthCircle > heightCircle) heightCircle else widthCircle
        return smallWidthOrHeight / 2.0f
    }

    override fun draw(canvas: Canvas) {
        val path = this.path
        path.reset()
        path.addCircle(width / 2.0f, height / 2.0f, getRadius(), Path.Direction.CW)
        canvas.clipPath(path)
        super.draw(canvas)
    }
}
