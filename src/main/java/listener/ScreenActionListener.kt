package listener

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.example.antivirus.applock.clean.functions.midafen.screen.MidaFenMainScreen

/**
 * Ends the private browser's search-bar animations: [kind] 7 (home bar focused) shows the
 * suggestions over the bookmarks, 6 (home bar left) brings the bookmarks back, 1 (address bar
 * focused) shows the address suggestions, 0 (address bar left) hides them.
 */
class ScreenActionListener(private val screen: MidaFenMainScreen, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (screen.view == null) return
        val binding = screen.binding
        when (kind) {
            7 -> {
                binding.rvSearch.visibility = View.VISIBLE
                binding.rvResults.visibility = View.INVISIBLE
            }
            6 -> {
                binding.rvSearch.visibility = View.INVISIBLE
                binding.rvResults.visibility = View.VISIBLE
            }
            1 -> binding.rvFiles.visibility = View.VISIBLE
            else -> binding.rvFiles.visibility = View.INVISIBLE
        }
    }
}
