/*
 * Records a junk file as ignored by inserting an entity with its current length, type name and
 * absolute path.
 */
package app.junk

import app.data.entity.IgnoreFileCleanEntity
import iap.IapLauncher
import app.junk.JunkItem2
import java.io.File

suspend fun CacheFileCoroutine(viewModel: JunkCleanViewModel, item: JunkItem2, file: File) {
    val name = item.type.name
    val path = file.absolutePath
    val size = file.length()
    IapLauncher.insertIgnoreFile(
        IgnoreFileCleanEntity(0, size, name, path, null)
    )
}
