/*
 * Navigates from the main screen to one of two ignore-list screens when invoked, through
 * CursorUtil.navigate with the fragment's NavController and no arguments, options or extras.
 */
package app.navigation

import androidx.navigation.fragment.findNavController
import app.base.BaseFragment
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class AddIgnoreNavigation(

    private val fm: BaseFragment,

    private val action: Int
) : () -> Unit {

    override fun invoke() {

        // An action of 0 opens the battery saver ignore screen; every other value, including
        // negatives, opens the boost ignore screen.
        when (action) {

            0 -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.action_main_screen_to_addIgnoreBatterySaverScreen, null, null, null
                )

            }
            else -> {

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.action_main_screen_to_addIgnoreBoostScreen, null, null, null
                )

            }

        }

    }

}
