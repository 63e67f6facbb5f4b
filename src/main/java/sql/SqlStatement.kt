package sql

import androidx.sqlite.db.SupportSQLiteProgram

/** A compiled statement's bind slots (AndroidX SQLite); [bindDouble] also takes the value first. */
interface SqlStatement : SupportSQLiteProgram {
    fun bindDouble(value: Double, index: Int) = bindDouble(index, value)
}
