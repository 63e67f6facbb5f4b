package app.bigfile.ui2

import app.bigfile.BigFileViewModelFactory
import app.bigfile2.BigFileType
import app.features.FeatureLauncher
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListPhotosScreen

/**
 * Kind 0 builds the view model factory of the photo list from the shared big-file sources; any
 * other kind gives the screen's FeatureLauncher. T is what the caller takes.
 */
@Suppress("UNCHECKED_CAST")
class PhotosScreenFactory<T>(private val screen: BigFileListPhotosScreen, private val kind: Int) : () -> T {
    override fun invoke(): T = when (kind) {
        0 -> BigFileViewModelFactory(screen.requireActivity().application, screen.getViewModel().bigFileManager, BigFileType.PHOTO)
        else -> FeatureLauncher(screen)
    } as T
}
