/*
 * Suspends while the size of the selected Images is measured. Only when that size is above zero,
 * it launches CleanResultEvent(8, screen, bundle), whose Bundle carries the size under
 * total_file_size_clean.
 */
package app.bigfile.ui2

import android.os.Bundle
import app.ads.CleanResultEvent
import app.base.BaseActivity
import app.category.FileCategory
import app.launcher.CoroutineLauncher
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen

suspend fun photoSizeLoader(screen: BigFileListPhotosScreen,baseActivity: BaseActivity) {
    // Calculate the total size of the image files asynchronously
    val selected = screen.fileListViewModel.calculateSelectedSize(baseActivity,FileCategory.Images)
    if (selected > 0) {
        val result = Bundle().apply {
            putLong("total_file_size_clean", selected)
        }
        CoroutineLauncher.launch(baseActivity,CleanResultEvent(8,screen,result))
    }
}
