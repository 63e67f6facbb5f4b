/*
 * Deletes the given files by passing their paths to the activity's deleteFiles.
 */
package app.junk

import app.base.BaseActivity
import java.io.File

suspend fun ProcessListCoroutine(processor: BaseActivity, files: List<File>) =
    processor.deleteFiles(files.map { it.path })
