package com.applovin.impl.adview

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * A touch listener the screens put next to their click listeners. [kind] 5 (the web page of the
 * private browser) takes focus on touch, so the page's text fields get the keyboard; the other
 * kinds (tappable icons of the intruder list and the schedule lists) dim the icon while pressed.
 * It never consumes the event, so clicks and scrolling go on as usual.
 */
class q_2(private val kind: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (kind == 5) {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!view.hasFocus()) view.requestFocus()
            }
        } else {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> view.alpha = PRESSED_ALPHA
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> view.alpha = 1f
            }
        }
        return false
    }

    private companion object {
        const val PRESSED_ALPHA = 0.5f
    }
}
