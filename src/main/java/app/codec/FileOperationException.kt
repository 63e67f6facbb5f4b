/*
 * An IOException with a composed message: a source and destination pair, a status code with cause,
 * or plain text.
 */
package app.codec

import java.io.File
import java.io.IOException

open class FileOperationException : IOException {

    constructor(source: File, dest: File?, message: String?) : super(buildMessage(source, dest, message))

    constructor(errCode: Int, message: String?, cause: IOException?) : super("$message, status code: $errCode", cause)

    constructor(message: String?) : super(message)

    companion object {
        // For example, "a.txt", "b.txt" and "exists" give "a.txt -> b.txt: exists". A null dest or
        // extra drops its part.
        private fun buildMessage(source: File, dest: File?, extra: String?): String {
            val sb = StringBuilder(source.toString())
            if (dest != null) {
                sb.append(" -> $dest")
            }
            if (extra != null) {
                sb.append(": $extra")
            }
            return sb.toString()
        }
    }
}
