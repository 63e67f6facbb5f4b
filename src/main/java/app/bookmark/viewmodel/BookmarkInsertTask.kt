/*
 * Builds a new entity from the bookmark's id, title, url and favicon path, inserts it through the
 * scheduleDao, and returns the DAO's result.
 */
package app.bookmark.viewmodel

import app.data.entity.MidaFenBookmarkEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.MidaFenBookmarkEntity as Request

suspend fun insertBookmark(viewModel: BrowserViewModel, bookmark: Request): Any? {
    val entity = MidaFenBookmarkEntity(
        bookmark.id,
        bookmark.title,
        bookmark.url,
        bookmark.faviconPath
    )
    // The `!!` throws if DatabaseHelper.instance is still null.
    val db = DatabaseHelper.instance!!.scheduleDao
    return db.insert(entity)
}
