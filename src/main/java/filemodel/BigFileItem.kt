package filemodel

import app.codec.Options

/** Turns a model (a file, a package name...) into the key and fetcher that load its image. */
interface BigFileItem {
    fun canHandle(model: Any): Boolean

    fun buildLoadData(model: Any, width: Int, height: Int, options: Options): LoadData?
}
