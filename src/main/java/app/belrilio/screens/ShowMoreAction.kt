/*
 * Index 0 launches the placement, then runs index 1, and logs the back event. Any other index
 * navigates up, and it does so only while the fragment is added.
 */
package app.belrilio.screens

import analytics.Analytics
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.functions.belrilio.screens.BelriLioShowMoreScreen

class ShowMoreAction(
    private val screen: BelriLioShowMoreScreen,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                CoroutineLauncher.launch(screen.requireActivity(), "YOUR_SHOW_MORE_PLACEMENT_ID", false) {
                    ShowMoreAction(screen, 1).invoke()
                }
                Analytics.logEvent("threatened_apps_list_back", null)
            }
            else -> {
                // findNavController needs an attached fragment, so when the fragment is not added
                // the navigation is skipped.
                val navController =
                    if (screen.isAdded) androidx.navigation.fragment.NavHostFragment.findNavController(screen)
                    else null
                navController?.navigateUp()
            }
        }
        return Unit
    }
}
