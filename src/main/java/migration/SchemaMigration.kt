package migration

import sqlite.SqliteDatabase

/** One step of a database schema migration. */
interface SchemaMigration {
    fun i(db: SqliteDatabase)
}
