package app.model

/**
 * The memory booster's RAM figures: memory the selected apps free (bytes), RAM in use as a
 * percentage, used and total RAM (bytes), and the progress shown for the RAM gauge (0 to 100).
 */
data class MemoryInfo(
    val selectedMemory: Long,
    val ramPercent: Int,
    val usedRam: Long,
    val totalRam: Long,
    val progressRam: Int,
)
