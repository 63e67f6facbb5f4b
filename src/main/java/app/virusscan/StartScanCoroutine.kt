/*
 * Runs one cache task for the settings item's package, passing the flag true, through the cache
 * DAO's database.
 */
package app.virusscan

import app.lansalor.AppHelper
import lr.runTask
import model.AppItemWithCache
import ul.CacheTask

suspend fun markCached(viewModel: ScanViewModel, settings: AppItemWithCache) {
    val storage = AppHelper.getStorage()
    val packageName = settings.app.packageName
    val dao = storage.database.cacheDao()
    runTask(dao.db, CacheTask(dao, true, packageName))
}
