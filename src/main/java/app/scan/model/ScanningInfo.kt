/*
 * Carries a scan's state, its progress as an Int percent, and a result map.
 */
package app.scan.model

import java.util.HashMap

data class ScanningInfo(
    val scanningState: AppListStatus,
    val percent: Int,
    val priveLioMap: HashMap<*, *>
)
