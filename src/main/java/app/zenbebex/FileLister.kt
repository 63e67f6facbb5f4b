package app.zenbebex

import android.content.Context
import android.os.Environment
import kotlinx.coroutines.CoroutineScope
import java.io.File

/** The documents (txt, pdf, Office files) on external storage, apps' private folders left out. */
class FileLister(
    private val context: Context,
    private val scanner: JunkScanner,
) : suspend (CoroutineScope) -> List<File> {
    override suspend fun invoke(scope: CoroutineScope): List<File> =
        FolderWalker(Environment.getExternalStorageDirectory(), false)(scope).filter {
            !it.absolutePath.contains("Android/data") && JunkScanner.isDocument(scanner, it.name)
        }
}
