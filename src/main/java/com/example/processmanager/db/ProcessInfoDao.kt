package com.example.processmanager.db

import androidx.room.RoomDatabase
import app.db.tasks.QueryStatement
import ge.ProcessInfo
import support.InsertionAdapter
import support.column
import support.execute
import support.queryFirst
import support.read
import support.roomQuery
import support.text
import support.write

/** The DAO of process_info_table, one row per app. */
class ProcessInfoDao(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row of the same package. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 6)

    /** "DELETE FROM process_info_table WHERE pkgName =?" */
    @JvmField
    val deleteStatement = QueryStatement(this, database, 6)

    /** The row of a package, or null. */
    suspend fun get(pkgName: String?): ProcessInfo? = database.read {
        database.queryFirst(roomQuery("SELECT * FROM process_info_table WHERE pkgName=?", pkgName)) {
            ProcessInfo(it.text("pkgName"), it.getInt(it.column("isStop")) != 0, it.getLong(it.column("lastTimeUsed")))
        }
    }

    suspend fun save(info: ProcessInfo) {
        database.write { insertionAdapter.insert(info) }
    }

    suspend fun delete(pkgName: String) {
        database.write { deleteStatement.execute { it.bindString(1, pkgName) } }
    }
}
