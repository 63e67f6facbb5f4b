package app.storage

/** Bytes of the shared storage: all of it, what the found big files take, the rest in use, and free. */
data class StorageStats(
    val totalSize: Long,
    val systemSize: Long,
    val unavailableSize: Long,
    val availableSize: Long
)
