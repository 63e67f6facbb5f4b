package support

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/*
 * The bodies of the DAO methods, as Room generates them: queries go through DBUtil, writes through
 * CoroutinesRoom in a transaction, observed queries through the invalidation tracker.
 */

/** Every row of [query], read with [row]. The caller releases the query. */
fun <T> RoomDatabase.queryRows(query: SupportSQLiteQuery, row: (Cursor) -> T): List<T> {
    dbQuery(this, query, false, null).use { cursor ->
        val list = ArrayList<T>(cursor.count)
        while (cursor.moveToNext()) {
            list.add(row(cursor))
        }
        return list
    }
}

/** The first row of [query] read with [row], or null; releases the query. */
fun <T> RoomDatabase.queryFirst(query: RoomSQLiteQuery, row: (Cursor) -> T): T? {
    try {
        dbQuery(this, query, false, null).use { cursor ->
            return if (cursor.moveToFirst()) row(cursor) else null
        }
    } finally {
        query.release()
    }
}

/** Whether the first column of the first row of [query] is non-zero; releases the query. */
fun RoomDatabase.queryFlag(query: RoomSQLiteQuery): Boolean =
    queryFirst(query) { !it.isNull(0) && it.getInt(0) != 0 } ?: false

/** A query with its arguments bound, strings and numbers as given, null as NULL. */
fun roomQuery(sql: String, vararg args: Any?): RoomSQLiteQuery {
    val query = RoomSQLiteQuery.acquire(sql, args.size)
    args.forEachIndexed { i, arg ->
        when (arg) {
            null -> query.bindNull(i + 1)
            is String -> query.bindString(i + 1, arg)
            is Number -> query.bindLong(i + 1, arg.toLong())
            else -> query.bindString(i + 1, arg.toString())
        }
    }
    return query
}

/** The rows of [query], read again whenever one of [tables] changes; the query is released with it. */
fun <T> RoomDatabase.observeRows(tables: Array<String>, query: RoomSQLiteQuery, row: (Cursor) -> T): LiveData<List<T>> =
    invalidationTracker.createLiveData(tables, false, RowsCallable(this, query, row))

/** Runs [block] in a transaction off the main thread. */
suspend fun <T> RoomDatabase.write(block: () -> T): T =
    CoroutinesRoom.execute(this, true, Callable { runInTransaction(Callable { block() }) })

/** Reads with [block] off the main thread. */
suspend fun <T> RoomDatabase.read(block: () -> T): T = CoroutinesRoom.execute(this, false, Callable { block() })

/** Executes [statement] with [bindArgs] and gives it back. */
fun SharedSQLiteStatement.execute(bindArgs: (SupportSQLiteStatement) -> Unit): Int {
    val statement = acquire()
    try {
        bindArgs(statement)
        return statement.executeUpdateDelete()
    } finally {
        release(statement)
    }
}

/** A cursor's column by name. */
fun Cursor.column(name: String): Int = getColumnIndexOrThrow(this, name)

fun Cursor.text(name: String): String? = column(name).let { if (isNull(it)) null else getString(it) }

private class RowsCallable<T>(
    private val database: RoomDatabase,
    private val query: RoomSQLiteQuery,
    private val row: (Cursor) -> T,
) : Callable<List<T>?> {
    override fun call(): List<T> = database.queryRows(query, row)

    protected fun finalize() {
        query.release()
    }
}
