package app.booster.adapters

import app.applock.AppLockViewModel
import app.boost.IgnoreBoostModel
import app.transform.SuspendTransforms

/** Takes the app of [item] off the memory booster's ignore list. */
suspend fun AppLockViewModel.onUnlockClick(item: IgnoreBoostModel) {
    SuspendTransforms.delete(item.appEntity.packageName)
}
