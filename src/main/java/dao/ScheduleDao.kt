package dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import app.data.entity.MidaFenBookmarkEntity
import app.db.tasks.QueryStatement
import database.BookmarkQueryCallable
import database.FaviconPathCallable
import support.DeletionAdapter
import support.InsertionAdapter
import support.UpdateAdapter
import support.column
import support.roomQuery
import support.write

/** The DAO of private_browser_bookmark, the private browser's bookmarks. */
class ScheduleDao {
    lateinit var database: RoomDatabase
    lateinit var insertionAdapter: InsertionAdapter
    lateinit var deletionAdapter: DeletionAdapter
    lateinit var updateAdapter: UpdateAdapter

    /** "UPDATE private_browser_bookmark SET favicon_path =? WHERE id=?" */
    val faviconStatement by lazy { QueryStatement(this, database, 1) }

    fun getAll(): LiveData<List<MidaFenBookmarkEntity>> = database.invalidationTracker.createLiveData(
        arrayOf("private_browser_bookmark"), false,
        BookmarkQueryCallable<List<MidaFenBookmarkEntity>?>(this, roomQuery("SELECT * FROM private_browser_bookmark"), 0)
    )

    suspend fun insert(entity: MidaFenBookmarkEntity): Long = database.write { insertionAdapter.insertAndReturnId(entity) }

    suspend fun update(entity: MidaFenBookmarkEntity) {
        database.write { updateAdapter.handle(entity) }
    }

    suspend fun delete(entity: MidaFenBookmarkEntity) {
        database.write { deletionAdapter.handle(entity) }
    }

    suspend fun updateFavicon(faviconPath: String?, id: Long) {
        CoroutinesRoom.execute(database, true, FaviconPathCallable(this, faviconPath, id))
    }

    /** How many bookmarks use a favicon file. */
    suspend fun countFavicon(faviconPath: String?): Int = CoroutinesRoom.execute(
        database, false,
        BookmarkQueryCallable<Int>(this, roomQuery("SELECT COUNT(*) FROM private_browser_bookmark WHERE favicon_path=?", faviconPath), 1)
    )

    companion object {
        @JvmStatic
        fun row(cursor: Cursor) = MidaFenBookmarkEntity(
            cursor.getLong(cursor.column("id")),
            cursor.getString(cursor.column("title")),
            cursor.getString(cursor.column("url")),
            cursor.getString(cursor.column("favicon_path")),
        )
    }
}
