/*
 * Opens the done screen with a scene transition that shares contentWrapper under the
 * JUNK_FILE_CLEANER_BODY name, passing the cleaned size in extras. It returns without navigating
 * when the screen has no base activity.
 */
package app.tallalia.callbacks

import android.os.Bundle
import app.ui.ads.AdUtils
import app.transition.SharedElementPair
import app.util2.AppHelper
import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen

fun moveToDoneActivity(screen: ProgressCleanJunkScreen) {
  val activity = screen.getBaseActivity() ?: return
  val args = AppHelper.makeSceneTransitionAnimation(
    activity,
    SharedElementPair(
      screen.binding.contentWrapper,
      "JUNK_FILE_CLEANER_BODY"
    )
  ).options.toBundle()
  val extraArguments = Bundle()
  extraArguments.putLong("total_file_size_clean", screen.scanViewModel.value.totalFileSizeClean)
  AdUtils.navigate(screen, screen, args, extraArguments)
}
