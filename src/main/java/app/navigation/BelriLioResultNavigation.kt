/*
 * Moves from a scanning fragment to a result screen with shared-element transitions when invoked.
 * The three views are paired with transition names and wrapped in FragmentNavigatorExtras. The
 * action picks the destination: 0 goes to the generic result screen and any other value to the
 * BelriLio result screen.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class BelriLioResultNavigation(

    private val body: View?,

    private val actionBar: View?,

    private val iconMemory: View?,

    private val fm: BaseFragment2,

    private val action: Int

) : () -> Unit {

    override fun invoke() {

        when (action) {

            0 -> {

                // Action 0 needs all three views, and any null one throws NullPointerException
                // before navigation starts.
                val fileList = arrayListOf(
                    Pair(body!!, "MEMORY_BOOSTER_BODY"),
                    Pair(actionBar!!, "MEMORY_BOOSTER_ACTION_BAR_VIEW"),
                    Pair(iconMemory!!, "MEMORY_BOOSTER_ICON")
                )
                val extras = FragmentNavigatorExtras(*fileList.toTypedArray())

                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.go_to_result_screen,
                    null, null, extras
                )

            }
            else -> {

                // The other actions tolerate missing views: if any of the three is null, the
                // transition is dropped instead of failing.
                if (body != null && actionBar != null && iconMemory != null) {

                    val fileList = arrayListOf(
                        Pair(body, "VIRUS_SCANNER_SCANNING_TO_RESULT_BODY"),
                        Pair(actionBar, "VIRUS_SCANNER_SCANNING_TO_RESULT_ISSUE"),
                        Pair(iconMemory, "VIRUS_SCANNER_ACTION_BAR")
                    )
                    val extras = FragmentNavigatorExtras(*fileList.toTypedArray())

                    CursorUtil.navigate(
                        fm.findNavController(),
                        R.id.go_to_belriLioResultScreen,
                        null, null, extras
                    )
                } else {
                    // Only this fallback calls the NavController directly instead of going through
                    // CursorUtil.navigate.
                    fm.findNavController().navigate(
                        R.id.go_to_belriLioResultScreen,
                        null, null, null
                    )
                }

            }

        }

    }

}
