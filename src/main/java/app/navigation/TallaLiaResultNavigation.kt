/*
 * Moves from the junk cleaner result screen to the junk-clean progress screen when invoked. It
 * passes the total size as a Long argument and three views as shared elements through
 * CursorUtil.navigate.
 */
package app.navigation

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.looping.CursorUtil
import com.eliteantivirus.booster.applock.R
import com.example.antivirus.applock.clean.functions.tallalia.screens.TallaLiaResultScreen
import com.google.android.material.appbar.AppBarLayout

/**
 * Describes the screen transitions or actions for the associated UI component or logic.
 */

class TallaLiaResultNavigation(

    private val fileSize: Long,

    private val ad: AppBarLayout,

    private val cap: ImageView,

    private val anim: ConstraintLayout,

    private val fm: TallaLiaResultScreen

) : () -> Unit {

    override fun invoke() {

        // The app bar is tagged as the body, the image as the scan view and the layout as the size
        // view, using the same junk cleaner transition names as ResultNavigationAction.
        val fileList = arrayListOf(
            Pair(ad, "JUNK_FILE_CLEANER_BODY"),
            Pair(cap, "JUNK_FILE_CLEANER_SCAN_VIEW"),
            Pair(anim, "JUNK_FILE_SIZE_VIEW")
        )
        val extras = FragmentNavigatorExtras(*fileList.toTypedArray())
        val arg = Bundle()

        arg.putLong("total_file_size_clean", fileSize)

        CursorUtil.navigate(
            fm.findNavController(),
            R.id.action_tallaLiaResultScreen_to_progressJunkClean,
            arg,
            null,
            extras
        )

    }

}
