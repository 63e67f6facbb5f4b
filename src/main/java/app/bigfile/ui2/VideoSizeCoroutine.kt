/*
 * Computes the selected size of video files via the list view model and, only when it is positive,
 * launches a CleanResultEvent for the screen with that size under total_file_size_clean.
 */
package app.bigfile.ui2

import androidx.core.os.bundleOf
import app.base.BaseActivity
import app.category.FileCategory
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen
import app.launcher.CoroutineLauncher
import app.ads.CleanResultEvent

object VideoSizeCoroutine {

    suspend fun load(owner: BaseActivity, screen: BigFileListVideoScreen) {
        val sizeClean = screen.fileListViewModel.calculateSelectedSize(owner, FileCategory.Videos)
        if (sizeClean > 0) {
            CoroutineLauncher.launch(owner, CleanResultEvent(9, screen, bundleOf("total_file_size_clean" to sizeClean)))
        }
    }
}
