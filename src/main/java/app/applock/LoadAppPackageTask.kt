/*
 * Removes the given item's package name from the locked apps through SuspendTransforms.delete.
 */
package app.applock

import app.boost.IgnoreBoostModel as AppListItem
import app.transform.SuspendTransforms

class LoadAppPackageTask(
    owner: AppLockViewModel,
    private val app: AppListItem
) {

    suspend operator fun invoke() {
            SuspendTransforms.delete(app.appEntity.packageName)
    }
}
