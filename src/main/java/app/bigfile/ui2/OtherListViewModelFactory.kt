/*
 * Supplies, for the other-files screen, a BigFileViewModelFactory for BigFileType.OTHER when kind
 * is 0 and a FeatureLauncher otherwise, cast unchecked to T, so a mismatched T fails only where
 * the caller uses the value.
 */
package app.bigfile.ui2

import app.bigfile.BigFileViewModelFactory
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListOtherScreen
import app.bigfile2.BigFileType
import app.features.FeatureLauncher

@Suppress("UNCHECKED_CAST")
class OtherListViewModelFactory<T>(private val screen : BigFileListOtherScreen,private val kind : Int): () -> T {
    override fun invoke(): T = when(kind){
        0 -> BigFileViewModelFactory(screen.requireActivity().application,screen.getViewModel().bigFileManager,BigFileType.OTHER)
        else -> FeatureLauncher(screen)
    } as T

}
