package protocol

/** The URL schemes a connection knows: 0 https, 1 http, -1 any other. */
object ProtocolKind {
    @JvmStatic
    fun kindOf(scheme: String?): Int = when (scheme) {
        "https" -> 0
        "http" -> 1
        else -> -1
    }
}
