/*
 * A no-argument callback whose kind picks the work. Kind 0 builds a ProgressCleanViewModel. Kind 1
 * starts the clean animation coroutine, which ends in moveToDoneActivity. Any other kind navigates
 * onward with the cleaned size and logs the success event.
 */
package app.tallalia.callbacks

import android.os.Bundle
import analytics.Analytics
import app.launcher.CoroutineLauncher
import app.junk.ProgressCleanViewModel
import app.ui.ads.AdUtils
import com.example.antivirus.applock.clean.functions.tallalia.screens.ProgressCleanJunkScreen

@Suppress("UNCHECKED_CAST")
class CleanActionCallback<T>(val screen: ProgressCleanJunkScreen, val kind: Int) : () -> T {
  override fun invoke(): T {
    when (kind) {
      0 -> return ProgressCleanViewModel(
        false,
        screen.requireActivity().application
      ) as T
      1 -> {
        CoroutineLauncher.scopeOf(screen).launchTask { cleanAnimation(screen) { moveToDoneActivity(screen) } }
        // Kinds 1 and above yield Unit cast to T, so those instances only fit where T is Unit.
        return Unit as T
      }
      else -> {
        val extraArguments = Bundle()
        extraArguments.putLong("total_file_size_clean", screen.scanViewModel.value.totalFileSizeClean)
        AdUtils.navigate(screen, screen, args = null, extras = extraArguments)
        Analytics.logEvent("delete_junk_file_success", null)
        return Unit as T
      }
    }
  }
}
