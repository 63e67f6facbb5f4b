package app.base

/** The unit a byte count is shown in; steps of 1024. */
enum class SizeUnit { B, KB, MB, GB }
