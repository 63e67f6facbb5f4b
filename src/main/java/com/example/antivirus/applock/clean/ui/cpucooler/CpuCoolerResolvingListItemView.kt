package com.example.antivirus.applock.clean.ui.cpucooler

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import resolving.ResolvingStateListener

/**
 * Row of the apps being resolved: each [setIcon] slides the new app icon in at the centre and
 * pushes the earlier ones aside, smaller and fainter; at most [MAX_ICONS] stay.
 */
class CpuCoolerResolvingListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val iconSize = (48 * resources.displayMetrics.density).toInt()
    private val icons = ArrayDeque<ImageView>()
    private var duration = ANIMATION_MILLIS

    /** The overlay told of the run's progress. */
    var listener: ResolvingStateListener? = null

    /** How long each icon takes to slide in (ms). */
    fun setDuration(millis: Long) {
        duration = millis
    }

    fun setIcon(icon: Drawable?) {
        val view = ImageView(context).apply {
            setImageDrawable(icon)
            alpha = 0f
            translationX = iconSize * 2f
        }
        addView(view, LayoutParams(iconSize, iconSize, Gravity.CENTER))
        icons.addFirst(view)
        while (icons.size > MAX_ICONS) {
            val old = icons.removeLast()
            old.animate().cancel()
            removeView(old)
        }
        icons.forEachIndexed { index, item ->
            item.animate()
                .translationX(-index * iconSize * 1.1f)
                .alpha(1f - index * 0.2f)
                .scaleX(1f - index * 0.12f)
                .scaleY(1f - index * 0.12f)
                .setDuration(duration)
                .start()
        }
    }

    /** Stops the icons where they are. */
    fun stop() {
        icons.forEach { it.animate().cancel() }
    }

    /** Stops and drops every icon. */
    fun release() {
        stop()
        icons.forEach { it.setImageDrawable(null) }
        icons.clear()
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    companion object {
        const val MAX_ICONS = 5
        const val ANIMATION_MILLIS = 250L
    }
}
