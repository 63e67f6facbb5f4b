/*
 * Stacks two AnimatedProgressBar views, one with the red-cornered drawable and one with the
 * orange-cornered drawable, so that both fill the same area of this RelativeLayout and two
 * progress values share one track. Callers set progress on the public bars directly. The two
 * setters change a bar's look by resource id.
 */
package com.example.antivirus.applock.clean.functions.bigfilecleaner.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.eliteantivirus.booster.applock.R
import app.progressbar.AnimatedProgressBar

class CustomBigFileProgressBar(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    @JvmField
    var progressBar1Drawable: Drawable?
    @JvmField
    var progressBar2Drawable: Drawable?
    @JvmField
    val progressBar1: AnimatedProgressBar
    @JvmField
    val progressBar2: AnimatedProgressBar

    init {
        // The !! makes construction fail at once if either default drawable resource can't be
        // resolved.
        progressBar1Drawable =
            ContextCompat.getDrawable(context, R.drawable.progressbar_corner_red)!!
        progressBar2Drawable =
            ContextCompat.getDrawable(context, R.drawable.progressbar_corner_orange)!!
        progressBar1 = AnimatedProgressBar(context)
        progressBar1.progressDrawable = progressBar1Drawable
        progressBar2 = AnimatedProgressBar(context)
        progressBar2.progressDrawable = progressBar2Drawable
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The second bar sits underneath the first one
        addView(progressBar2, params)
        // A child added later is drawn over earlier ones, so progressBar1 is on top.
        addView(progressBar1, params)
        this.invalidate()
    }

    /**
     * The stored drawable and the bar are both updated from the same resource id, so the field
     * matches what the bar shows.
     */
    fun setProgressBar1Drawable(resId: Int) {
        progressBar1Drawable = ContextCompat.getDrawable(this.context, resId)
        progressBar1.setProgressBarDrawable(resId)
        this.invalidate()
    }

    fun setProgressBar2Drawable(resId: Int) {
        progressBar2Drawable = ContextCompat.getDrawable(this.context, resId)
        progressBar2.setProgressBarDrawable(resId)
        this.invalidate()
    }
}
