/*
 * Implements a no-argument function so an instance can be passed wherever a () -> Unit callback is
 * expected. Each call runs exactly one navigation through CursorUtil.navigate on the fragment's
 * NavController. It builds a fresh extras object from the two views, then maps the integer code to
 * one of four action IDs. Construction does no work, so the views and fragment are only used when
 * the callback is invoked.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R

// Navigates from the Wi-Fi scanner flow with shared action bar views; action picks the destination.
class WifiScannerNavAction(
    private val actionBarView: View,
    private val bgActionBarView: View,
    private val baseFragment: BaseFragment2,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        // Pairs each view with a fixed transition name for the shared-element transition. A
        // destination has to use the same names for those views to animate across.
        val extras = FragmentNavigatorExtras(
            actionBarView to "WIFI_SCANNER_ACTION_BAR_VIEW",
            bgActionBarView to "WIFI_SCANNER_BG_ACTION_BAR_VIEW"
        )
        // Only 0, 1 and 2 have their own actions; any other value, including negatives, falls
        // through to the resolve-done action.
        when (action) {
            0 -> {
                CursorUtil.navigate(
                    baseFragment.findNavController(),
                    R.id.action_no_internet_to_wifi_security_scanning_screen,
                    null,
                    null,
                    extras
                )
            }

            1 -> {
                CursorUtil.navigate(
                    baseFragment.findNavController(),
                    R.id.go_to_no_internet_screen,
                    null,
                    null,
                    extras
                )
            }

            2 -> {
                CursorUtil.navigate(
                    baseFragment.findNavController(),
                    R.id.action_wifi_security_scanning_screen_to_wifiSecureScreen,
                    null,
                    null,
                    extras
                )
            }

            else -> {
                CursorUtil.navigate(
                    baseFragment.findNavController(),
                    R.id.go_to_resolve_done_screen,
                    null,
                    null,
                    extras
                )
            }
        }
    }
}
