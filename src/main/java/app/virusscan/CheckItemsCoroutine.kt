/*
 * Runs one database task for each entry's package name, in list order, through the check DAO's
 * database; each task is awaited before the next one starts.
 */
package app.virusscan

import app.lansalor.AppHelper
import app.db.tasks.DatabaseTask
import db.AppEntry
import lr.runTask

suspend fun checkItems(items: List<AppEntry>, holder: CheckHolder) {
    for (entry in items) {
        val storage = AppHelper.getStorage()
        val packageName = entry.app.packageName
        val dao = storage.database.checkDao()
        runTask(dao.db, DatabaseTask(28, dao, packageName))
    }
}
