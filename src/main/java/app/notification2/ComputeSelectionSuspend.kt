/*
 * Rebuilds NotificationViewModel's merged list of app items from its installed-package list and
 * its locked-app rows. An item is enabled only if its package is not among the locked rows. Items
 * whose enabled state is unchanged are reused from the current result, and nothing is posted while
 * either source has no value yet.
 */
package app.notification2

import app.lock.AppInfo
import app.data.entity.AppDraroTorEntity
import gq.l0_2
import model.AppEntity
import model.AppLockItem

class ComputeSelectionSuspend(private val owner: NotificationViewModel) {

    suspend fun execute() {
        f3.f_2.P0(l0_2.a) {
            val packages = owner.packagesLiveData.value as List<AppInfo>?
            val locked = owner.lockedAppsLiveData.value as List<AppDraroTorEntity>?

            if (packages != null && locked != null) {
                val currentResult = owner.mergedResult.value.orEmpty()
                val lockedSet = locked.map { it.packageName }.toHashSet()

                val newList = packages.map { app ->
                    val cached =
                        currentResult.find { it.info.packageName == app.packageName }

                    val shouldBeEnabled =
                        !lockedSet.contains(app.packageName)

                    // Keeping the cached object when its flag still matches preserves item
                    // identity. For example, with locked {x} and a cached, enabled y, y is reused,
                    // while x gets a new item unless its cached one is already disabled.
                    if (cached != null && shouldBeEnabled == cached.enable) {
                        cached
                    } else {
                        AppLockItem(
                            AppEntity(
                                app.appName,
                                app.packageName,
                                installTime = app.installTime,
                                versionName = app.versionName
                            ),
                            shouldBeEnabled
                        )
                    }
                }

                if (com.bumptech.glide.isScopeActive(this)) {
                    owner.mergedResult.postValue(newList)
                }
            }
        }
    }
}
