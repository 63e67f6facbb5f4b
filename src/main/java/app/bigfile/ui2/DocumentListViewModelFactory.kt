/*
 * Builds, on demand, what the documents screen asks for: kind 0 gives a BigFileViewModelFactory
 * for document files using the activity's application and the screen view model's bigFileManager,
 * and other kinds give a FeatureLauncher.
 */
package app.bigfile.ui2

import app.bigfile.BigFileViewModelFactory
import com.example.antivirus.applock.clean.functions.bigfilecleaner.screens.BigFileListDocumentsScreen
import app.bigfile2.BigFileType
import app.features.FeatureLauncher

internal @Suppress("UNCHECKED_CAST")
class DocumentListViewModelFactory<T>(private val screen: BigFileListDocumentsScreen,private val kind:Int): () -> T {
    override fun invoke(): T = when(kind){
        0 -> BigFileViewModelFactory(screen.requireActivity().application,screen.getViewModel().bigFileManager,BigFileType.DOCUMENT)
        else -> FeatureLauncher(screen)
    } as T
}
