package app.filescan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.f1_2
import androidx.lifecycle.z0_2

/**
 * A storage file scan's results as the screen shows them: the count and size found once the scan is
 * done, whether anything was found and the folder being scanned now.
 */
class FileScanViewModel : ViewModel() {
    val fileCount = f1_2(0)
    val totalSize = f1_2(0L)
    val hasFiles = f1_2(false)
    val mutableCurrentPath = f1_2<String>()
    val currentPath: z0_2<String> = mutableCurrentPath

    /** A finished scan found nothing. */
    fun onNoFilesFound() {
        hasFiles.k(false)
    }
}
