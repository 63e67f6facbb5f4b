package routes

import server.ServerConfig

/** One way to reach a server (its address and port); a route that failed is remembered and avoided. */
data class Route(val server: ServerConfig, val address: String, val port: Int)
