/*
 * Builds a fresh object on each invoke for BigFileListVideoScreen: for type 0 a video big-file
 * list factory using the activity's application and bigFileManager, and for any other type a
 * FeatureLauncher. T is unchecked, so a mismatch surfaces at the caller.
 */
package app.bigfile.ui2

import app.features.FeatureLauncher
import app.bigfile.BigFileViewModelFactory as BigFileListViewModelFactory
import app.bigfile2.BigFileType
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListVideoScreen

@Suppress("UNCHECKED_CAST")
class BigFileViewModelFactory<T>(private val screen: BigFileListVideoScreen, private val type:Int):() -> T {
    override fun invoke(): T {
        return when(type) {
            0 -> BigFileListViewModelFactory(screen.requireActivity().application,screen.getViewModel().bigFileManager, BigFileType.VIDEO)
            else -> FeatureLauncher(screen)
        } as T
    }
}
