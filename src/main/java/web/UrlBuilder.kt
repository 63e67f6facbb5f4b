package web

import java.net.URI
import java.net.URISyntaxException

/** Parses a URL, optionally relative to a base; anything but an http(s) URL with a host throws IllegalArgumentException. */
class UrlBuilder {
    private var uri: URI? = null

    fun parse(base: Url?, input: String): UrlBuilder {
        val parsed = try {
            val raw = URI(input.trim())
            if (base != null) base.uri.resolve(raw) else raw
        } catch (e: URISyntaxException) {
            throw IllegalArgumentException("Invalid URL: $input", e)
        }
        val scheme = parsed.scheme?.lowercase()
        if (scheme != "http" && scheme != "https") {
            throw IllegalArgumentException("Expected URL scheme 'http' or 'https' but was '${parsed.scheme}'")
        }
        if (parsed.host.isNullOrEmpty()) {
            throw IllegalArgumentException("Invalid URL host: $input")
        }
        uri = parsed
        return this
    }

    fun build(): Url = Url(uri ?: throw IllegalStateException("nothing parsed"))
}
