package app.util3

import androidx.room.RoomDatabase
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import app.database.CacheRepository
import app.database.DatabaseHolder
import java.util.concurrent.Callable

/** The DAO of ignore_file_clean_table (the junk files and apps the cleaner leaves alone). */
typealias IgnoreFileCleanDao = DatabaseHolder

/** The database the ignore-list DAO runs its queries on. */
val IgnoreFileCleanDao.db: RoomDatabase get() = database

/** The database of the photo-encoding table. */
val CacheRepository.db: RoomDatabase get() = database

/**
 * Whether an ignore-list "SELECT COUNT(*) > 0 ..." query finds a row: kind 1 matches by package
 * name, 2 by file path; both read the query's first column.
 */
class IgnoreQueryCallable(
    @JvmField val dao: IgnoreFileCleanDao,
    @JvmField val query: SupportSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Boolean> {
    override fun call(): Boolean =
        dbQuery(dao.database, query, false, null).use { it.moveToFirst() && !it.isNull(0) && it.getInt(0) != 0 }
}

/**
 * One chunk (at most 999, SQLite's bind limit) of image paths taken off image_struct_entity_table
 * (kind 1), the paths bound as parameters.
 */
class ChunkTask<T>(
    @JvmField val repository: CacheRepository,
    @JvmField val chunk: List<T>,
    @JvmField val kind: Int,
) : Callable<Unit> {
    override fun call() {
        if (chunk.isEmpty()) return
        val marks = chunk.joinToString(",") { "?" }
        repository.database.compileStatement("DELETE FROM image_struct_entity_table WHERE img_path IN ($marks)").use { statement ->
            chunk.forEachIndexed { index, item -> statement.bindString(index + 1, item.toString()) }
            statement.executeUpdateDelete()
        }
    }
}
