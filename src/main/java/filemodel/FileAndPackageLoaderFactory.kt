/*
 * Decides by kind whether a model can be loaded, then builds its load data. The data is an
 * ObjectKey of the model paired with a fetcher: CpuCoolerListener for files, AppIconFetcher for
 * package strings.
 */
package filemodel

import app.codec.Options
import app.icon.AppIconFetcher
import app.signature.ObjectKey
import java.io.File

// kind 0 loads files, kind 1 loads nothing, any other kind loads "pkgproto:" package models
class FileAndPackageLoaderFactory(val kind: Int) : BigFileItem {
    override fun canHandle(model: Any): Boolean = when (kind) {
        // The cast means a non-File model throws ClassCastException here instead of returning
        // false.
        0 -> (model as File).let { true }
        1 -> false
        else -> (model as String).startsWith("pkgproto:")
    }

    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadData? = when (kind) {
        0 -> {
            val file = model as File
            LoadData(ObjectKey(file), CpuCoolerListener(file, 0))
        }
        1 -> null
        else -> {
            val packageName = model as String
            Math.max(width, height)
            LoadData(ObjectKey(packageName), AppIconFetcher(packageName))
        }
    }
}
