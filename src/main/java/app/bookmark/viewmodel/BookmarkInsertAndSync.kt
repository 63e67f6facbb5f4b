package app.bookmark.viewmodel

import app.data.entity.MidaFenBookmarkEntity
import com.example.antivirus.applock.clean.database.DatabaseHelper
import app.data.entity.MidaFenBookmarkEntity as Request

suspend fun insertAndSyncBookmark(viewModel: BrowserViewModel, bookmark: Request) {
    val entity = MidaFenBookmarkEntity(
        bookmark.id,
        bookmark.title,
        bookmark.url,
        bookmark.faviconPath
    )
    val db = DatabaseHelper.instance!!.scheduleDao
    // This is the same insert as insertBookmark but with flag 1. If execute throws,
    // deleteFaviconIfUnused never runs.
    db.insert(entity)
    viewModel.deleteFaviconIfUnused(bookmark)
}
