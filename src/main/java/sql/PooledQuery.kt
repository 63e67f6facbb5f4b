package sql

import androidx.room.RoomSQLiteQuery

/** Room's pooled query with [argCount] bind slots. */
object PooledQuery {
    @JvmStatic
    fun acquire(argCount: Int, query: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(query, argCount)
}
