package app.zenbebex

import state.JunkScanState

/** A scan's state and, by category, what it found so far. */
data class JunkFileScanInfo(
    val scanningState: JunkScanState,
    val junkFileMap: Map<CacheType, List<CacheItem>>?,
) {
    /** The size of every item found, category after category. */
    val sizes: List<Long>
        get() = junkFileMap?.values?.flatMap { items -> items.map { it.size } } ?: emptyList()
}
