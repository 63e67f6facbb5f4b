package com.example.applocker.db

import androidx.room.RoomDatabase
import app.db.tasks.QueryStatement
import applock.FuncLockEntity
import support.InsertionAdapter
import support.execute
import support.queryFlag
import support.read
import support.roomQuery
import support.write

/** The DAO of func_lock_table, the functions of this app that are locked. */
class LockedFunctionDao(@JvmField val database: RoomDatabase) {
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 5)

    /** "DELETE FROM func_lock_table WHERE funcName=?" */
    @JvmField
    val deleteStatement = QueryStatement(this, database, 4)

    suspend fun isFunctionLocked(funcName: String?): Boolean = database.read {
        database.queryFlag(roomQuery("SELECT COUNT(*) > 0 FROM func_lock_table WHERE funcName=? LIMIT 1", funcName))
    }

    suspend fun lock(funcName: String) {
        database.write { insertionAdapter.insert(FuncLockEntity(funcName)) }
    }

    suspend fun unlock(funcName: String) {
        database.write { deleteStatement.execute { it.bindString(1, funcName) } }
    }
}
