package cpuitems

import db.CheckState
import procinfo.AppInfo

/**
 * A row of the CPU-cooler / memory-booster / battery-saver lists. The first row of a list is the
 * select-all header: empty [name], no [appInfo], with [checkState] and the checked/total counts.
 */
data class CpuAppItem(
    val appInfo: AppInfo?,
    val appEntity: AppInfo?,
    val name: String,
    val isChecked: Boolean,
    val size: Long,
    var checkState: CheckState = CheckState.NO_CHECK,
    val checkedCount: Int = 0,
    val totalCount: Int = 0,
    val cpuLevel: Int = 0,
) {
    val packageName: String get() = appInfo?.packageName.orEmpty()
    /** APK path for the icon; empty for the header. */
    val path: String get() = appEntity?.path.orEmpty()
    val id: String get() = packageName
    val key: String get() = packageName
    val selected: Boolean get() = isChecked
    val isSelected: Boolean get() = isChecked
    val title: String get() = name
    val count: Int get() = checkedCount
    val total: Int get() = totalCount
}
