/*
 * Carries a fragment from a scan screen to a result screen, with shared-element transitions built
 * from four views. Action 0 goes to the CPU cooler result screen. Action 1 passes a copy of itself
 * with action 2 to CoroutineLauncher.launch, together with the host activity. Every other value
 * goes to the junk cleaner result screen. The five-argument constructor selects action 1.
 */
package app.navigation

import android.view.View
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.base.BaseFragment2
import app.launcher.CoroutineLauncher
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class ResultNavigationAction(

    private val body: View?,

    private val actionBar: View?,

    private val scanView: View?,

    private val xmlTemporary: View?,

    private val fm: BaseFragment2,

    private val action: Int

) : () -> Unit {

    override fun invoke() {

        when (action) {

            0 -> {

                // Action 0 needs all four views, and a null one throws NullPointerException before
                // the extras are built.
                val fileList = arrayListOf(
                    Pair(body!!, "CPU_COOLER_CLEANER_BODY"),
                    Pair(actionBar!!, "CPU_COOLER_CLEANER_ACTION_BAR"),
                    Pair(scanView!!, "CPU_COOLER_SIZE_VIEW"),
                    Pair(xmlTemporary!!, "CPU_COOLER_CLEANER_TEMPORARY")
                )

                val extras = FragmentNavigatorExtras(*fileList.toTypedArray())
                CursorUtil.navigate(
                    fm.findNavController(),
                    R.id.go_to_result_screen,
                    null, null, extras)

            }
            1 -> {

                // requireActivity throws IllegalStateException if the fragment is detached, before
                // anything is launched.
                val ad = fm.requireActivity()
                // Runs the junk cleaner result navigation (action 2) with the activity.
                CoroutineLauncher.launch(
                    ad,ResultNavigationAction(
                    body,
                    actionBar,
                    scanView,
                    xmlTemporary,
                    fm,
                    2
                )
                )

            }
            else -> {
                // Any exception from the junk cleaner navigation is printed and swallowed, so a
                // failed navigation leaves the current screen in place.
                try {
                    if (body != null && actionBar != null && scanView != null && xmlTemporary != null) {

                        val fileList = arrayListOf(
                            Pair(body, "JUNK_FILE_CLEANER_BODY"),
                            Pair(actionBar, "JUNK_FILE_CLEANER_ACTION_BAR"),
                            Pair(scanView, "JUNK_FILE_CLEANER_SCAN_VIEW"),
                            Pair(xmlTemporary, "JUNK_FILE_SIZE_VIEW")
                        )
                        val extras = FragmentNavigatorExtras(*fileList.toTypedArray())

                        CursorUtil.navigate(
                            fm.findNavController(),
                            R.id.go_to_junk_cleaner_result_screen,
                            null, null, extras
                        )

                    } else {
                        // If any of the four views is missing, the result screen is still opened,
                        // just without shared elements.
                        CursorUtil.navigate(
                            fm.findNavController(),
                            R.id.go_to_junk_cleaner_result_screen,
                            null, null, null
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Callers that pass only the views and the fragment get action 1, the deferred path above.
     */
    constructor(
        xmlBody: View?,
        xmlCategory: View?,
        xmlScan: View?,
        xmlTemporary: View?,
        fm: BaseFragment2
    ) : this(xmlBody, xmlCategory, xmlScan, xmlTemporary, fm, 1)
}
