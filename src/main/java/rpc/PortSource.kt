package rpc

/** The port a connection uses by default. */
interface PortSource {
    fun port(): Int
}
