package app.ads2

/** A copy of the header names and values (alternating), as a kind 13 callback holds them. */
internal fun Array<String>.toTypedArray(): Array<String> = copyOf()
