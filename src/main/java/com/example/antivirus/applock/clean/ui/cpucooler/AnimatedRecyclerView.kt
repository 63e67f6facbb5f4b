package com.example.antivirus.applock.clean.ui.cpucooler

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView

/**
 * List whose rows rise and fade in one after another when it is first laid out. A screen that
 * shows the list again (e.g. back from another screen) turns this off with [setAnimationEnabled].
 */
class AnimatedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        setAnimationEnabled(true)
    }

    fun setAnimationEnabled(enabled: Boolean) {
        layoutAnimation = if (enabled) {
            val rise = AnimationSet(true).apply {
                addAnimation(TranslateAnimation(0f, 0f, 60 * resources.displayMetrics.density, 0f))
                addAnimation(AlphaAnimation(0f, 1f))
                duration = 300L
                interpolator = DecelerateInterpolator()
            }
            LayoutAnimationController(rise, 0.15f)
        } else {
            null
        }
    }
}
