package callback

import java.io.File

/** Work handed the files a scan runner was given, e.g. deleting them through the screen. */
typealias TaskCallback = suspend (List<File>) -> Unit
