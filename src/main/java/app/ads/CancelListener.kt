package app.ads

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigatorExtras
import app.transition.SharedElement
import navigation.navigateToResult

/**
 * Runs when a scan screen's interstitial has closed. Kind 5 moves the virus scan on to its result
 * screen, sharing [elements] with it; other kinds only close [activity]'s scan.
 */
class CancelListener(
    private val fragment: Fragment,
    private val activity: Activity,
    private val elements: Array<SharedElement>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (!fragment.isAdded) return
        when (kind) {
            5 -> {
                val extras = FragmentNavigatorExtras(*elements.map { it.view to it.name }.toTypedArray())
                navigateToResult(fragment, null, null, extras)
            }
            else -> activity.finish()
        }
    }
}
