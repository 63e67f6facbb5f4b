package app.filescan.model

import java.io.File

/**
 * One step of a storage file scan: the percent done (100 once finished), what was found so far and
 * the file being looked at, if any.
 */
data class ScanProgress(
    val percent: Int,
    val result: ScanResult,
    val currentFile: ScannedFile?
) {
    /** The files found and their summed size in bytes. */
    data class ScanResult(val files: List<File>, val totalSize: Long)

    /** The file the scan is at. */
    data class ScannedFile(val file: File)
}
