package app.cache.scan

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The repository's full scan (scanAll) and rescan (rescanAll), suspending until they finish. */
internal suspend fun AppRepository.scanAll() {
    suspendCoroutineUninterceptedOrReturn<Unit> { AppRepository.`access$scanAll`(this, it) }
}

internal suspend fun AppRepository.rescanAll() {
    suspendCoroutineUninterceptedOrReturn<Unit> { AppRepository.`access$rescanAll`(this, it) }
}
