package server

/** A server the app connects to: its URL scheme ("https" or "http"), host and port. */
data class ServerConfig(@JvmField val scheme: String, @JvmField val host: String, @JvmField val port: Int = -1)
