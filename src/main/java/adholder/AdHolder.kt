package adholder

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.InputStream

/**
 * Opens the data of "data:" URLs (an image inlined in an ad's markup) for the loader its
 * [factory] makes. Kind 19 reads the payload after the comma, Base64 when the header says so.
 */
class AdHolder(val factory: Any, val kind: Int) {
    fun canOpen(url: String): Boolean = url.startsWith(DATA_SCHEME)

    @Throws(IllegalArgumentException::class)
    fun open(url: String): InputStream {
        require(canOpen(url)) { "Not a data URL" }
        val comma = url.indexOf(',')
        require(comma > 0) { "Missing comma in data URL" }
        val header = url.substring(0, comma)
        val payload = url.substring(comma + 1)
        val bytes = if (header.endsWith(BASE64_SUFFIX)) Base64.decode(payload, Base64.DEFAULT)
        else java.net.URLDecoder.decode(payload, "UTF-8").toByteArray()
        return ByteArrayInputStream(bytes)
    }

    private companion object {
        const val DATA_SCHEME = "data:image"
        const val BASE64_SUFFIX = ";base64"
    }
}
