/*
 * Updates the function lock repository with lockInfo, then runs onDone if given.
 */
package app.lock

import app.function.FunctionLockRepository

internal suspend fun DelayedInvoke(lockInfo: FunctionInfo, onDone: (() -> Unit)?) {
    FunctionLockRepository.update(lockInfo)
    onDone?.invoke()
}
