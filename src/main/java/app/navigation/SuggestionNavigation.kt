/*
 * Dispatches a numbered suggestion or home-screen action from a fragment when invoked. Most
 * branches call CursorUtil.navigate with a destination or graph id. Some first check that the
 * current destination defines the action and then call NavController.navigate. Five branches start
 * an activity through its start(context) helper, and several log an Analytics event first. Actions
 * 7 through 21 finish the host activity after navigating, while 0 through 6 and the fallback leave
 * it open.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import analytics.Analytics
import app.base.BaseFragment2
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.bigfilecleaner.BigFileActivity
import com.example.antivirus.applock.clean.functions.clipboardmanager.screens.ClipboardActivity
import com.example.antivirus.applock.clean.functions.privelio.DuplicateFileActivity
import com.example.antivirus.applock.clean.functions.drarotor.DraroTorActivity

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class SuggestionNavigation(

    private val action: Int,

    private val fm: BaseFragment2

) : () -> Unit {

    override fun invoke() {

        when (action) {

            // Opens the battery saver graph without closing the activity; action 14 opens the same
            // graph but also finishes the host.
            0 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.battery_saver_navigation, null, null, null
                )

            }
            1 -> {

                // Returns before logging if the fragment has no context, so neither the analytics
                // event nor the activity start happens.
                val context = fm.context ?: return
                // Logs Home as the source; action 10 starts the same activity but logs Suggestion
                // and also finishes the host.
                Analytics.logPriveLio("Home")
                DuplicateFileActivity.start(context)

            }
            2 -> {

                // An empty bundle is passed, and the guard below skips navigation when the current
                // destination lacks this action, so navigate cannot throw for it.
                val bundle = Bundle()
                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination
                if (currentDestination != null && currentDestination.getAction(R.id.action_main_screen_to_batterySaverIgnoreScreen) != null) {
                    navController.navigate(
                        R.id.action_main_screen_to_batterySaverIgnoreScreen,
                        bundle
                    )
                }

            }
            3 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(
                        R.id.go_to_junk_ignore_list_Screen) != null) {

                    val intruderLogUtil = Bundle()

                    // Actions 3, 4 and 5 always send 0 as action_bar_color, whereas
                    // FragmentNavigationAction sends its stored id under the same key to the
                    // white-list and ignore-list screens.
                    intruderLogUtil.putInt("action_bar_color", 0)

                    navController.navigate(
                        R.id.go_to_junk_ignore_list_Screen,
                        intruderLogUtil
                    )

                }

            }
            4 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(
                        R.id.go_to_belriLioWhiteListScreen) != null) {

                    val intruderLogUtil = Bundle()

                    intruderLogUtil.putInt("action_bar_color", 0)

                    navController.navigate(
                        R.id.go_to_belriLioWhiteListScreen,
                        intruderLogUtil
                    )

                }

            }
            5 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(
                        R.id.go_to_belriLioIgnoreListScreen) != null) {

                    val intruderLogUtil = Bundle()
                    intruderLogUtil.putInt("action_bar_color", 0)

                    navController.navigate(
                        R.id.go_to_belriLioIgnoreListScreen,
                        intruderLogUtil
                    )

                }

            }
            6 -> {

                val bundle = Bundle()
                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(
                        R.id.action_main_screen_to_memoryBoosterIgnoreScreen) != null) {

                    // Works like action 2 and differs only in the target, the memory booster
                    // ignore screen, again with an empty bundle.
                    navController.navigate(
                        R.id.action_main_screen_to_memoryBoosterIgnoreScreen,
                        bundle
                    )
                }

            }
            7 -> {

                // Logs before navigating, so the event is recorded even if the navigation call
                // then throws.
                Analytics.logAppLock("Suggestion")
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.app_lock_navigation, null, null, null
                )
                // finish is requested after the navigation call, and the ?. call skips it when the
                // fragment has no activity.
                fm.activity?.finish()

            }
            8 -> {

                Analytics.logTallaLia("Suggestion")
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.junk_cleaner_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            9 -> {

                // Actions 9, 12, 13, 14, 15, 17 and 20 only navigate and finish, with no analytics
                // call.
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.memory_booster_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            10 -> {

                // Unlike action 1, a null context does not stop this branch: the logging and the
                // activity start are skipped, but the host is still finished.
                val context = fm.context
                if (context != null) {
                    Analytics.logPriveLio("Suggestion")
                    DuplicateFileActivity.start(context)
                }
                fm.activity?.finish()

            }
            11 -> {

                // Follows the same pattern as action 10 without any analytics call, and finish
                // runs whether or not the activity was started.
                val context = fm.context
                if (context != null) {
                    DraroTorActivity.start(context)
                }
                fm.activity?.finish()

            }
            12 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.wifi_security_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            13 -> {

                // Passes an action id from the main screen rather than a graph id, still through
                // CursorUtil with no arguments, options or extras.
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.action_main_screen_to_auto_scan_navigation, null,
                    null, null
                )
                fm.activity?.finish()
            }
            14 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.battery_saver_navigation, null, null, null
                )
                fm.activity?.finish()
            }
            15 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.file_scanner_navigation, null, null, null
                )
                fm.activity?.finish()
            }
            16 -> {

                Analytics.logBelriLio("Suggestion")
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.virus_scanner_navigation, null, null, null
                )
                fm.activity?.finish()
            }
            17 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.cpu_cooler_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            18 -> {

                val context = fm.context
                if (context != null) {
                    ClipboardActivity.start(context)
                }
                fm.activity?.finish()

            }
            19 -> {

                Analytics.logAppManager("Suggestion")
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.app_manager_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            20 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.auto_clean_navigation, null, null, null
                )
                fm.activity?.finish()

            }
            21 -> {

                val context = fm.context
                if (context != null) {
                    // Logging happens only when the context exists, so no event is recorded for a
                    // fragment without one.
                    Analytics.logBigFile("Suggestion")
                    BigFileActivity.start(context)
                }
                fm.activity?.finish()

            }
            else -> {

                val bundle = Bundle()
                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                // This local action shadows the field, and the branch is reached for any value
                // outside 0 to 21, including negatives.
                val action = R.id.go_to_belriLioShowMoreScreen

                // Navigates with an empty bundle only when the current destination defines the
                // show-more action.
                if (currentDestination != null && currentDestination.getAction(
                        action) != null) {
                    navController.navigate(action, bundle)
                }

            }

        }

    }

}
