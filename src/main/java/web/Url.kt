package web

import java.net.URI

/** An absolute http or https URL. */
class Url(@JvmField val uri: URI) {
    val scheme: String get() = uri.scheme
    val host: String get() = uri.host

    override fun toString(): String = uri.toString()

    companion object {
        @JvmField
        val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')
    }
}
