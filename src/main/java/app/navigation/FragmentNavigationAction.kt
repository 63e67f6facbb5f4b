/*
 * Opens a detail or list screen from a fragment when invoked and passes the stored id as a single
 * Int argument. The action chooses both the destination and the bundle key. Action 0 sends the id
 * as itemPosition to the intruder detail screen, and 1 sends it as clipboardId to the clipboard
 * detail screen. Actions 2, 3 and any other value send it as action_bar_color to the ignore-list
 * dialog, the ignore-list screen and the white-list screen. Every branch reads the current
 * destination from the NavController before navigating.
 */
package app.navigation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import com.eliteantivirus.booster.applock.R

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class FragmentNavigationAction(

    private val id: Int,

    private val fm: BaseFragment2,

    private val action: Int

) : () -> Unit {

    override fun invoke() {

        // Each branch navigates only when the current destination defines the action.
        when (action)  {

            0 -> {

                val navController = fm.findNavController()

                // currentDestination is null when the NavController has no destination yet, and
                // the check below covers that case too.
                val currentDestination = navController.currentDestination

                // getAction returns null when the current destination has no such action, for
                // example when a repeated tap runs after the screen has already changed.
                // NavController.navigate would throw IllegalArgumentException there, so the branch
                // does nothing instead.
                if (currentDestination != null && currentDestination.getAction(R.id.go_to_detail_intruder_screen) != null) {

                    val intruderLogUtil = Bundle()
                    intruderLogUtil.putInt("itemPosition", id)

                    navController.navigate(
                        R.id.go_to_detail_intruder_screen,
                        intruderLogUtil
                    )
                }

            }
            1 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(R.id.go_to_clipboard_detail_screen) != null) {

                    val intruderLogUtil = Bundle()
                    intruderLogUtil.putInt("clipboardId", id)

                    navController.navigate(
                        R.id.go_to_clipboard_detail_screen,
                        intruderLogUtil
                    )
                }

            }
            2 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(R.id.action_tallaLiaResultScreen_to_ignoreListDialog) != null) {

                    val intruderLogUtil = Bundle()
                    // From this branch on, the same id is sent under the key action_bar_color,
                    // unlike the item and clipboard keys above.
                    intruderLogUtil.putInt("action_bar_color", id)

                    navController.navigate(
                        R.id.action_tallaLiaResultScreen_to_ignoreListDialog,
                        intruderLogUtil
                    )
                }

            }
            3 -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(R.id.go_to_belriLioIgnoreListScreen) != null) {

                    val intruderLogUtil = Bundle()
                    intruderLogUtil.putInt("action_bar_color", id)

                    navController.navigate(
                        R.id.go_to_belriLioIgnoreListScreen,
                        intruderLogUtil
                    )
                }

            }
            else -> {

                val navController = fm.findNavController()
                val currentDestination = navController.currentDestination

                if (currentDestination != null && currentDestination.getAction(R.id.go_to_belriLioWhiteListScreen) != null) {

                    // Any action outside 0 to 3, including negative values, ends up here.
                    val intruderLogUtil = Bundle()

                    intruderLogUtil.putInt("action_bar_color", id)

                    navController.navigate(
                        R.id.go_to_belriLioWhiteListScreen,
                        intruderLogUtil
                    )
                }

            }

        }

    }

}
