package com.example.applocker.db

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import app.db.tasks.QueryStatement
import applock.AppLockEntity
import support.InsertionAdapter
import support.column
import support.execute
import support.observeRows
import support.queryFlag
import support.read
import support.roomQuery
import support.write

/** The DAO of app_lock_table, the locked apps. */
class LockedAppDao(@JvmField val database: RoomDatabase) {
    /** Inserts, or replaces the row of the same package. */
    @JvmField
    val insertionAdapter = InsertionAdapter(this, database, 20)

    /** "DELETE FROM app_lock_table WHERE packageName=?" */
    @JvmField
    val deleteStatement = QueryStatement(this, database, 3)

    fun getAll(): LiveData<List<AppLockEntity>> =
        database.observeRows(arrayOf("app_lock_table"), roomQuery("SELECT * FROM app_lock_table")) {
            AppLockEntity(it.column("id").let { i -> if (it.isNull(i)) null else it.getInt(i) }, it.getString(it.column("packageName")))
        }

    suspend fun isLocked(packageName: String?): Boolean = database.read {
        database.queryFlag(roomQuery("SELECT COUNT(*) > 0 FROM app_lock_table WHERE packageName=? LIMIT 1", packageName))
    }

    suspend fun lock(packageNames: List<String>) {
        database.write { insertionAdapter.insert(packageNames.map { AppLockEntity(null, it) }) }
    }

    suspend fun unlock(packageName: String?) {
        database.write {
            deleteStatement.execute { if (packageName == null) it.bindNull(1) else it.bindString(1, packageName) }
        }
    }

    suspend fun unlock(packageNames: List<String>) {
        database.write {
            val sql = StringBuilder("DELETE FROM app_lock_table WHERE packageName IN (")
            appendPlaceholders(sql, packageNames.size)
            sql.append(")")
            val statement = database.compileStatement(sql.toString())
            packageNames.forEachIndexed { i, name -> statement.bindString(i + 1, name) }
            statement.executeUpdateDelete()
        }
    }
}
