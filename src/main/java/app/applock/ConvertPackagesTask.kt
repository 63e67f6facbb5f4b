/*
 * Turns package names into list items for AppLockViewModel. It looks up each name in
 * AppInfoRepository, builds an AppEntity with the trimmed name, wraps it as an item and then
 * passes the list to ItemsFlow on the main thread.
 */
package app.applock

import app.boost.IgnoreBoostModel as AppListItem
import model.AppEntity
import app.lock.AppInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConvertPackagesTask(
    private val owner: AppLockViewModel,
    private val packageNames: List<String>
) {
    suspend operator fun invoke() {

        val infos = packageNames.map { AppInfoRepository.fromPackage(it) }
        val entities = ArrayList<AppListItem>()
        for (info in kp.n_2.q1(infos)) {
            val entity = info?.let {
                AppEntity(
                    it.name.trim(),
                    it.packageName,
                    it.codeSize,
                    it.icon,
                    it.cacheSize,
                    it.installTime,
                    it.versionName
                )
            }
            // Names with no info are dropped. For example, three names with one unknown give two
            // items.
            if (entity != null) {
                entities.add(AppListItem(entity))
            }
        }
        withContext(Dispatchers.Main) {
            ItemsFlow(owner, entities).invoke()
        }
    }
}
