package animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Ends a tab's growth out of its switcher card: the tab [tag] is shown in the browser view, the
 * web view container is back to full size and the switcher keeps the tab in view.
 */
class ScreenEndListener(private val screen: MidaFenMainScreen, private val tag: String) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val fragments = screen.childFragmentManager
        fragments.findFragmentByTag(tag)?.let { fragments.beginTransaction().show(it).commit() }
        val container = screen.binding.frameLayout2
        container.scaleX = 1.0f
        container.scaleY = 1.0f
        val params = container.layoutParams
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        container.layoutParams = params
        screen.binding.coordinatorLayout.visibility = View.VISIBLE
        screen.scrollToSelectedTab()
    }
}
