package app.database

import android.app.Application
import app.data.entity.IgnoreFileCleanEntity
import app.junk.CpuCoolerViewModel
import app.util3.AppUtils
import app.utils.toCpuAppItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Work SwitchCallback's kinds hand to their targets.
 */

/**
 * Runs [block] for a caller that passes its own continuation: the result, or the suspended marker
 * when [block] suspends (the continuation is then resumed with the result).
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> callSuspend(continuation: Any?, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** Kind 1: takes one entry off the junk ignore list (a file by its path, else an app by package). */
suspend fun AppUtils.clearIgnoredEntry(holder: DatabaseHolder, entity: IgnoreFileCleanEntity) {
    val path = entity.filePath
    val pkg = entity.pkgName
    withContext(Dispatchers.IO) {
        if (path != null) {
            holder.update(emptyList(), listOf(path))
        } else if (pkg != null) {
            holder.update(listOf(pkg), emptyList())
        }
    }
}

/** Kind 5: maps a new ignore list to the cooler's rows and sets them on the main thread. */
suspend fun CpuCoolerViewModel.onProcessesLoaded(application: Application, processes: List<Any?>?) {
    val rows = processes.orEmpty().map { (it as IgnoreFileCleanEntity).toCpuAppItem(application, cache) }
    withContext(Dispatchers.Main) {
        items.value = rows
    }
}
