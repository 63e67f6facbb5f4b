/*
 * Runs a cache task for each entry's package in list order, passing false where markCached passes
 * true, through the cache DAO's database.
 */
package app.virusscan

import app.lansalor.AppHelper
import db.CacheEntry
import lr.runTask
import ul.CacheTask

suspend fun uncheckItems(items: List<CacheEntry>, holder: UncheckHolder) {
    for (entry in items) {
        val appItem = entry.appItem
        val storage = AppHelper.getStorage()
        val packageName = appItem.app.packageName
        val dao = storage.database.cacheDao()
        runTask(dao.db, CacheTask(dao, false, packageName))
    }
}
