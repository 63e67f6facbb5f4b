/*
 * Records an app's hidden cache as ignored, inserting an entity with its size, a fixed type label
 * and package name.
 */
package app.junk

import app.data.entity.IgnoreFileCleanEntity
import model.AppEntity
import iap.IapLauncher

suspend fun HiddenCacheCoroutine(viewModel: JunkCleanViewModel, info: AppEntity) {
    val name = info.packageName
    val size = info.size
    IapLauncher.insertIgnoreFile(
        IgnoreFileCleanEntity(
            0,
            size,
            "HIDDEN_CACHE_APP",
            null,
            name
        )
    )
}
