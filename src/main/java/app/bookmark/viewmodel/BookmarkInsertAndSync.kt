package app.bookmark.viewmodel

import app.data.entity.MidaFenBookmarkEntity
import app.database.BillingResults
import com.example.antivirus.applock.clean.database.DatabaseHelper
import model.Request
import storage.execute

suspend fun insertAndSyncBookmark(viewModel: BrowserViewModel, bookmark: Request) {
    val entity = MidaFenBookmarkEntity(
        bookmark.id,
        bookmark.title,
        bookmark.url,
        bookmark.faviconPath
    )
    val db = DatabaseHelper.getInstance()!!.scheduleDao
    // This is the same insert as insertBookmark but with flag 1. If execute throws,
    // deleteBookmarkFile never runs.
    execute(db.database, BillingResults(db, entity, 1))
    viewModel.deleteBookmarkFile(bookmark)
}
