package model

/** The entries of the in-house app wall, as the server sent them. */
class AppWallData(@JvmField val items: List<*>)
