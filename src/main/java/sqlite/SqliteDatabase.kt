package sqlite

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A database handed to a schema migration, bound to the rows the migration rewrites: [table]
 * and the rows [whereClause] selects (all rows when null).
 */
class SqliteDatabase(
    private val db: SupportSQLiteDatabase,
    private val table: String,
    private val whereClause: String?,
) {
    fun execSQL(sql: String) = db.execSQL(sql)

    /** Writes [values] into the bound rows; a conflict aborts the update. Returns the rows changed. */
    fun update(values: ContentValues, whereArgs: Array<Any?>): Int =
        db.update(table, SQLiteDatabase.CONFLICT_FAIL, values, whereClause, whereArgs)
}
