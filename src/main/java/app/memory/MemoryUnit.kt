package app.memory

/** The unit a memory or storage size is shown in. */
enum class MemoryUnit { BYTES, KB, MB, GB }
