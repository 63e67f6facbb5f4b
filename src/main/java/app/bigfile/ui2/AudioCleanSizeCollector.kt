/*
 * Asks the screen's view model for the combined size of the selected audio files and, only when
 * that size is positive, launches a clean-result event with code 5 carrying the size in a bundle
 * under "total_file_size_clean".
 */
package app.bigfile.ui2

import android.os.Bundle
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListAudioScreen
import app.ads.CleanResultEvent
import app.base.BaseActivity
import app.category.FileCategory
import app.launcher.CoroutineLauncher

internal class AudioCleanSizeCollector(private val screen: BigFileListAudioScreen, private val scope: BaseActivity) {
    suspend fun collect(){
        val size = screen.viewModel2.calculateSelectedSize(scope, FileCategory.Audios)
        if (size > 0L) {
            val bundle = Bundle()
            bundle.putLong("total_file_size_clean", size)
            CoroutineLauncher.launch(scope, CleanResultEvent(5, screen, bundle))
        }
    }
}
