package app.filter

import app.processinfo.ProcessInfoRepository
import ge.ProcessInfo
import procinfo.AppInfo

/** Whether the process scan marked the app as a system app. */
val AppInfo.isSystemApp: Boolean get() = isSystem

/** The process_info_table row of [packageName]; a default row when there is none. */
suspend fun ProcessInfoRepository.getProcessInfo(packageName: String?): ProcessInfo = _getProcessInfo(packageName)

/** A row that does not record a stop (the default for unknown apps) tells nothing recent. */
val ProcessInfo.isStale: Boolean get() = !isStop

/** When the app was last stopped or used (ms). */
val ProcessInfo.lastCheckTime: Long get() = lastTimeUsed
