package app.bookmark.viewmodel

import app.data.entity.MidaFenBookmarkEntity
import app.database.BillingResults
import com.example.antivirus.applock.clean.database.DatabaseHelper
import model.Request
import storage.execute

suspend fun insertBookmark(viewModel: BrowserViewModel, bookmark: Request): Any? {
    val entity = MidaFenBookmarkEntity(
        bookmark.id,
        bookmark.title,
        bookmark.url,
        bookmark.faviconPath
    )
    // The !! throws NullPointerException if DatabaseHelper has no instance yet.
    val db = DatabaseHelper.getInstance()!!.scheduleDao
    // Passes 0 where insertAndSyncBookmark passes 1. The result of execute is returned to the
    // caller.
    return execute(db.database, BillingResults(db, entity, 0))
}
