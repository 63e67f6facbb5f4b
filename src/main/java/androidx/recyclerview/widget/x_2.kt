package androidx.recyclerview.widget

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The collapsing header of a result or list screen, as a scroll listener: the screen's header sits
 * above the list in the list's top padding (or, for a list without padding, the screen's first
 * 200dp). As the list scrolls through that range, the header views slide up at half speed and fade
 * out. [kind] tells the screens apart (1 app-lock manager, 3 intruders, 5 memory booster,
 * 6 suggestions, 7 CPU cooler).
 */
class x_2(private val screen: Fragment, val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val parent = recyclerView.parent as? ViewGroup ?: return
        val range = if (recyclerView.paddingTop > 0) recyclerView.paddingTop.toFloat()
        else screen.resources.displayMetrics.density * 200
        val scrolled = recyclerView.computeVerticalScrollOffset().toFloat().coerceIn(0f, range)
        val fraction = scrolled / range
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child === recyclerView || child.top >= recyclerView.top + range) continue
            child.translationY = -scrolled / 2
            child.alpha = 1f - fraction
        }
    }
}
