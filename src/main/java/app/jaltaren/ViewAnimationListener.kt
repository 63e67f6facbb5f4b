package app.jaltaren

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * The home page's card transition in the tab switcher: [kind] 1 grows it out of the card (shown
 * at the start), 0 shrinks it into the card (hidden at the end). Either way it ends unscaled at
 * full height.
 */
class ViewAnimationListener(private val view: View, private val screen: MidaFenMainScreen, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (kind == 1) view.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        view.scaleX = 1.0f
        view.scaleY = 1.0f
        val params = view.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        view.layoutParams = params
        if (kind == 1) {
            screen.scrollToSelectedTab()
        } else {
            view.visibility = View.INVISIBLE
        }
    }
}
