package app.jaltaren

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Ends a tab's shrink into its switcher card: the tab [tag] is hidden, the browser view goes and
 * [container] is put back unscaled at full height for the next tab.
 */
class UrlTransitionListener(private val screen: MidaFenMainScreen, private val container: View, private val tag: String) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragments = screen.childFragmentManager
        fragments.findFragmentByTag(tag)?.let { fragments.beginTransaction().hide(it).commit() }
        screen.binding.coordinatorLayout.visibility = View.INVISIBLE
        container.scaleX = 1.0f
        container.scaleY = 1.0f
        container.alpha = 1.0f
        val params = container.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        container.layoutParams = params
    }
}
