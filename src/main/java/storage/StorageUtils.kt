package storage

import java.io.File

object StorageUtils {
    /** The entries of [dir]; empty when it is not a readable folder. */
    fun listFiles(dir: File): List<File> = dir.listFiles()?.toList() ?: emptyList()
}
