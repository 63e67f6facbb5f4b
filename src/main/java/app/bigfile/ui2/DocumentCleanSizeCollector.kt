/*
 * Sums the sizes of the selected documents through the screen's view model, suspending while it
 * does, and launches a clean-result event with code 6 and the sum under "total_file_size_clean"
 * only if the sum is above zero.
 */
package app.bigfile.ui2

import android.os.Bundle
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListDocumentsScreen
import app.ads.CleanResultEvent
import app.base.BaseActivity
import app.category.FileCategory
import app.launcher.CoroutineLauncher

internal class DocumentCleanSizeCollector(private val screen : BigFileListDocumentsScreen, private val scope: BaseActivity){
    suspend fun collect(){
        val size = screen.bigFileViewModel.calculateSelectedSize(scope, FileCategory.Documents)
        if (size > 0L) {
            val bundle = Bundle()
            bundle.putLong("total_file_size_clean", size)
            CoroutineLauncher.launch(scope, CleanResultEvent(6, screen, bundle))
        }
    }
}
