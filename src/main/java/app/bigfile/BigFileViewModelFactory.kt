/*
 * Builds a BigFileViewModel for one BigFileType, so the view model receives its application, file
 * source and type through its constructor.
 */
package app.bigfile

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bigfile2.BigFileSources
import app.bigfile2.BigFileType

class BigFileViewModelFactory(
    private val application: Application,
    private val bigFileManager: BigFileSources,
    private val bigFileType: BigFileType
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass : Class<T>): T {
        // Any other requested class throws, so the factory only serves BigFileViewModel or its
        // supertypes.
        if(modelClass.isAssignableFrom(BigFileViewModel::class.java)) {
            return BigFileViewModel(application, bigFileManager, bigFileType) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
