package app.base

/** The unit of a [Measurement] of data size, each step 1024 times the one before. */
enum class SizeUnit { B, KB, MB, GB }
