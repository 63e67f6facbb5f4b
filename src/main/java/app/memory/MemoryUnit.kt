package app.memory

/** The unit a memory or file size is shown in (steps of 1024). */
enum class MemoryUnit { BYTES, KB, MB, GB }
