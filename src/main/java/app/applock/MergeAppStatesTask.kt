/*
 * Builds the list of unlocked apps for AppListViewModel from the installed apps minus the locked
 * package names. It reuses each app's existing entry so its check state survives a reload. The
 * result goes to UpdateStatusTask on the main thread.
 */
package app.applock

import app.boost.AddIgnoreBoostModel as AppStatus
import model.AppEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergeAppStatesTask(
    private val owner: AppListViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Nothing is produced until both sources hold a value, so the first merge waits for
        // whichever of the two arrives later.
        val installed = owner.installedLive.value ?: return
        val locked = owner.lockedLive.value ?: return

        val result: MutableList<AppStatus> = ArrayList()
        val existing = owner.appsLive.value ?: emptyList()

        for (info in installed) {
            // skip locked apps, and everything once the scope is no longer active
            if (info.packageName in locked || !com.bumptech.glide.isScopeActive(scope)) continue

            // For example, with installed apps a, b and c, b locked and a already checked, the
            // result is a (still checked) and a new unchecked c.
            val found = existing.firstOrNull { it.appEntity.packageName == info.packageName }

            result += found ?: AppStatus(
                AppEntity(
                    info.name.trim(),
                    info.packageName,
                    info.codeSize,
                    info.icon,
                    info.cacheSize,
                    info.installTime,
                    info.versionName
                ),
                false
            )
        }

        withContext(Dispatchers.Main) {
            UpdateStatusTask(owner, result).invoke()
        }
    }
}
