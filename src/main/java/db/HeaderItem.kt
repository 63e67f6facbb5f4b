package db

/** The header row at the top of a list. */
object HeaderItem
