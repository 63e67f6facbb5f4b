package viewutils

import android.view.View

/** Shows or hides a view that may be missing from the layout (null does nothing). */
object ViewVisibility {
    @JvmStatic
    fun showOrGone(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showOrInvisible(view: View?, show: Boolean) {
        view?.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }
}
